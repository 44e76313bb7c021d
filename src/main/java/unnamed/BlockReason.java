/*
 * Why an ad layout's entry was blocked: its kind (presence bit 1). The code shows no wire numbers
 * and nothing parses it, so the message info lists none.
 */
package unnamed;

public final class BlockReason extends GeneratedMessageLite {
    public static final BlockReason DEFAULT_INSTANCE;
    public int bitField0_;
    public int kind;
    private byte memoizedIsInitialized = (byte) 2;

    private BlockReason() {
    }

    static {
        BlockReason instance = new BlockReason();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BlockReason.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new BlockReason();
            case NEW_BUILDER -> new BlockReasonBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BlockReason.class);
            default -> null;
        };
    }
}
