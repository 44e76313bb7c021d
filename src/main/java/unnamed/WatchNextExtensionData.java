package unnamed;

/**
 * The extension data of a watch next response's metadata, which an immersive below-player slot
 * carries as an entry. No file reads a field of it, so the message info lists none.
 */
public final class WatchNextExtensionData extends GeneratedMessageLite {
    public static final WatchNextExtensionData DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private WatchNextExtensionData() {
    }

    static {
        WatchNextExtensionData instance = new WatchNextExtensionData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WatchNextExtensionData.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new WatchNextExtensionData();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WatchNextExtensionData.class);
            default -> null;
        };
    }
}
