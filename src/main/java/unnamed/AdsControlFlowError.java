/*
 * The error of a failed ads control flow step (AdGaplessController.errorResult): its error type
 * (presence bit 1) and message (bit 2). No file shows the wire numbers: errorType is field 1,
 * errorMessage field 2 (the order the code sets them).
 */
package unnamed;

public final class AdsControlFlowError extends GeneratedMessageLite {
    public static final AdsControlFlowError DEFAULT_INSTANCE;
    public int bitField0;
    public int errorType;
    public String errorMessage = "";
    private byte memoizedIsInitialized = (byte) 2;

    private AdsControlFlowError() {
    }

    static {
        AdsControlFlowError instance = new AdsControlFlowError();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdsControlFlowError.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001",
                    new Object[] {"bitField0", "errorType", "errorMessage"});
            case NEW_MUTABLE_INSTANCE -> new AdsControlFlowError();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdsControlFlowError.class);
            default -> null;
        };
    }
}
