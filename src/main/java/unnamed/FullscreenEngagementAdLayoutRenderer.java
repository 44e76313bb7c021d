package unnamed;

/**
 * The renderer of a fullscreen engagement ad layout: the content holding its panels, its normal exit
 * triggers and its layout metadata. Its wire numbers are not shown, so the message info lists none.
 */
public final class FullscreenEngagementAdLayoutRenderer extends GeneratedMessageLite {
    public static final FullscreenEngagementAdLayoutRenderer DEFAULT_INSTANCE;
    public ExtendableRenderer panelsContent;
    public java.util.List exitNormalTriggers = java.util.Collections.emptyList();
    public LayoutMetadata layoutMetadata;
    private byte memoizedIsInitialized = (byte) 2;

    private FullscreenEngagementAdLayoutRenderer() {
    }

    static {
        FullscreenEngagementAdLayoutRenderer instance = new FullscreenEngagementAdLayoutRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FullscreenEngagementAdLayoutRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new FullscreenEngagementAdLayoutRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FullscreenEngagementAdLayoutRenderer.class);
            default -> null;
        };
    }
}
