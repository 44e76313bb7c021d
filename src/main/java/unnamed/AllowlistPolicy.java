/*
 * One policy of the cast device allowlist the client config carries, looked up by its type
 * (AllowlistMatcher.findByType). No file shows its wire numbers: its one field, the type, is
 * number 1.
 */
package unnamed;

public final class AllowlistPolicy extends GeneratedMessageLite {
    public static final AllowlistPolicy DEFAULT_INSTANCE;
    public int bitField0;
    public int type;
    private byte memoizedIsInitialized = (byte) 2;

    private AllowlistPolicy() {
    }

    static {
        AllowlistPolicy instance = new AllowlistPolicy();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AllowlistPolicy.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[] {"bitField0", "type"});
            case NEW_MUTABLE_INSTANCE -> new AllowlistPolicy();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AllowlistPolicy.class);
            default -> null;
        };
    }
}
