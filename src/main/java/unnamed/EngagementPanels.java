package unnamed;

/**
 * The engagement panels of an immersive below-player layout: its panel items. Its wire numbers are
 * not shown, so the message info lists none.
 */
public final class EngagementPanels extends GeneratedMessageLite {
    public static final EngagementPanels DEFAULT_INSTANCE;
    public java.util.List panels = java.util.Collections.emptyList();
    private byte memoizedIsInitialized = (byte) 2;

    private EngagementPanels() {
    }

    static {
        EngagementPanels instance = new EngagementPanels();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EngagementPanels.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new EngagementPanels();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EngagementPanels.class);
            default -> null;
        };
    }
}
