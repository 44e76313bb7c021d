package unnamed;

/**
 * A server renderer that holds the actual renderer in one of its extensions (the below-player,
 * fullscreen engagement, engagement panel, companion and instream slot renderers). Its own fields
 * and the extensions' wire numbers are not shown, so only extensions set in the app are found.
 */
public final class ExtendableRenderer extends GeneratedMessageLite.ExtendableMessage {
    public static final ExtendableRenderer DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtendableRenderer() {
    }

    static {
        ExtendableRenderer instance = new ExtendableRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtendableRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ExtendableRenderer();
            case NEW_BUILDER -> new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ExtendableRenderer.class);
            default -> null;
        };
    }
}
