/*
 * The payload of a logged interaction event: one message, whose field number payloadCase names (16,
 * an ad web view event, the one payload the tree logs).
 */
package unnamed;

public final class LogPayload extends GeneratedMessageLite {
    public static final LogPayload defaultInstance = new LogPayload();
    public Object payload;
    public int payloadCase;

    static {
        GeneratedMessageLite.registerDefaultInstance(LogPayload.class, defaultInstance);
    }

    private LogPayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0001\u0000\u0010\u0010\u0001\u0000\u0000\u0000\u0010\u003c\u0000",
                        new Object[] {"payload", "payloadCase", AdWebViewEvent.class});
            case NEW_MUTABLE_INSTANCE:
                return new LogPayload();
            case NEW_BUILDER:
                return new LogPayloadBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(LogPayload.class);
            default:
                return null;
        }
    }
}
