/*
 * The initial state an elements command handler gives (ServiceClient.getInitialState): value
 * (presence bit 1). No file shows its wire number, so it is field 1.
 */
package unnamed;

public final class CollectionState extends GeneratedMessageLite {
    public static final CollectionState DEFAULT_INSTANCE;
    public int presenceBits;
    public int value;
    private byte memoizedIsInitialized = (byte) 2;

    private CollectionState() {
    }

    static {
        CollectionState instance = new CollectionState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CollectionState.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[]{"presenceBits", "value"});
            case NEW_MUTABLE_INSTANCE -> new CollectionState();
            case NEW_BUILDER -> new CollectionStateBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CollectionState.class);
            default -> null;
        };
    }
}
