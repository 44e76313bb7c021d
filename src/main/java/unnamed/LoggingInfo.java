/*
 * The logging info of an element node: its render context (presence bit 8).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: renderContext is 1.
 */
package unnamed;

public final class LoggingInfo extends GeneratedMessageLite {
    public static final LoggingInfo DEFAULT;
    public static final LoggingInfo DEFAULT_INSTANCE;
    public int presenceBits;
    public LoggingRenderContext renderContext;
    private byte memoizedIsInitialized = (byte) 2;

    private LoggingInfo() {
    }

    static {
        LoggingInfo instance = new LoggingInfo();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0003",
                    new Object[]{"presenceBits", "renderContext"});
            case NEW_MUTABLE_INSTANCE -> new LoggingInfo();
            case NEW_BUILDER -> new LoggingInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(LoggingInfo.class);
            default -> null;
        };
    }
}
