package unnamed;

/**
 * The renderer of a below-player ad layout: its exit triggers, its layout metadata and the content
 * that holds its companion renderer. Its wire numbers are not shown, so the message info lists none.
 */
public final class BelowPlayerAdLayoutRenderer extends GeneratedMessageLite {
    public static final BelowPlayerAdLayoutRenderer DEFAULT_INSTANCE;
    public java.util.List exitTriggers = java.util.Collections.emptyList();
    public LayoutMetadata layoutMetadata;
    public ExtendableRenderer renderingContent;
    private byte memoizedIsInitialized = (byte) 2;

    private BelowPlayerAdLayoutRenderer() {
    }

    static {
        BelowPlayerAdLayoutRenderer instance = new BelowPlayerAdLayoutRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BelowPlayerAdLayoutRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new BelowPlayerAdLayoutRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BelowPlayerAdLayoutRenderer.class);
            default -> null;
        };
    }
}
