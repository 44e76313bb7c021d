/*
 * A message that carries extensions and sits in the message field of ItemRef (whose message info
 * checks it for initialization, as it does for extendable messages). No file reads or sets a field
 * of its own, so its message info lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class ItemRefInfo extends ExtendableMessage {
    public static final ItemRefInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ItemRefInfo() {
    }

    static {
        ItemRefInfo instance = new ItemRefInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemRefInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ItemRefInfo();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ItemRefInfo.class);
            default -> null;
        };
    }
}
