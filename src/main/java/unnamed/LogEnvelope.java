/*
 * The data logged with an interaction event: its payload (presence bit 1024 of bitField0, as
 * EventLogHelper sets it). No file shows the wire number, so the payload is field 1.
 */
package unnamed;

public final class LogEnvelope extends GeneratedMessageLite {
    public static final LogEnvelope defaultInstance = new LogEnvelope();
    public int bitField0;
    public LogPayload logPayload;

    static {
        GeneratedMessageLite.registerDefaultInstance(LogEnvelope.class, defaultInstance);
    }

    private LogEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\n",
                        new Object[] {"bitField0", "logPayload"});
            case NEW_MUTABLE_INSTANCE:
                return new LogEnvelope();
            case NEW_BUILDER:
                return new LogEnvelopeBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(LogEnvelope.class);
            default:
                return null;
        }
    }
}
