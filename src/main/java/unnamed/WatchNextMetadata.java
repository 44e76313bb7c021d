package unnamed;

/**
 * The metadata of a watch next response; its extension WatchNextExtensions.extension carries the
 * watch next extension data. Its own fields are not shown, so the message info lists none.
 */
public final class WatchNextMetadata extends GeneratedMessageLite.ExtendableMessage {
    public static final WatchNextMetadata DEFAULT_INSTANCE;
    public static final WatchNextMetadata defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private WatchNextMetadata() {
    }

    static {
        WatchNextMetadata instance = new WatchNextMetadata();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(WatchNextMetadata.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new WatchNextMetadata();
            case NEW_BUILDER -> new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(WatchNextMetadata.class);
            default -> null;
        };
    }
}
