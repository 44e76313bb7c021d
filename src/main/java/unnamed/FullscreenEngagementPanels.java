package unnamed;

/**
 * The panels of a fullscreen engagement layout; under presence bit 4 they carry the layout's logging
 * data. Its wire numbers are not shown, so the message info lists none.
 */
public final class FullscreenEngagementPanels extends GeneratedMessageLite {
    public static final FullscreenEngagementPanels DEFAULT_INSTANCE;
    public int bitField0;
    public AdLayoutLoggingData loggingData;
    private byte memoizedIsInitialized = (byte) 2;

    private FullscreenEngagementPanels() {
    }

    static {
        FullscreenEngagementPanels instance = new FullscreenEngagementPanels();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FullscreenEngagementPanels.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new FullscreenEngagementPanels();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FullscreenEngagementPanels.class);
            default -> null;
        };
    }
}
