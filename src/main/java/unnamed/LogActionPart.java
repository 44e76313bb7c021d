/*
 * One received part of a streamed watch response in a LatencyActionInfo's parts: whether it came
 * streamed (value, presence bit 1). The code gives no wire numbers for it, so the message info
 * lists none and parsing keeps its field as an unknown one, as LatencyActionInfo's.
 */
package unnamed;

public final class LogActionPart extends GeneratedMessageLite {
    public static final LogActionPart DEFAULT_INSTANCE;
    public int bits;
    public boolean value;
    private byte memoizedIsInitialized = (byte) 2;

    private LogActionPart() {
    }

    static {
        LogActionPart instance = new LogActionPart();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LogActionPart.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new LogActionPart();
            case NEW_BUILDER -> new LogActionPartBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LogActionPart.class);
            default -> null;
        };
    }
}
