/*
 * The logging params an endpoint carries (LoggingExtensions.EXTENSION): the screen's csn
 * (presence bit 1) and the visual element it was sent from (bit 2).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: csn 1, visualElement 2.
 */
package unnamed;

public final class LoggingParams extends GeneratedMessageLite {
    public static final LoggingParams DEFAULT;
    public static final LoggingParams DEFAULT_INSTANCE;
    public int presenceBits;
    public String csn = "";
    public VisualElementRef visualElement;
    private byte memoizedIsInitialized = (byte) 2;

    private LoggingParams() {
    }

    static {
        LoggingParams instance = new LoggingParams();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingParams.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001",
                    new Object[]{"presenceBits", "csn", "visualElement"});
            case NEW_MUTABLE_INSTANCE -> new LoggingParams();
            case NEW_BUILDER -> new LoggingParamsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(LoggingParams.class);
            default -> null;
        };
    }
}
