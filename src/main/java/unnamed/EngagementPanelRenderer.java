package unnamed;

/**
 * An engagement panel: its panel id (oneof case 1) and presence bits (bit 0x4000000 marks a panel
 * that hideFlaggedEngagementPanels hides). Its wire numbers are not shown, so the message info lists
 * none.
 */
public final class EngagementPanelRenderer extends GeneratedMessageLite {
    public static final EngagementPanelRenderer DEFAULT_INSTANCE;
    public int bitField0;
    public int panelIdCase;
    public Object panelId;
    private byte memoizedIsInitialized = (byte) 2;

    private EngagementPanelRenderer() {
    }

    static {
        EngagementPanelRenderer instance = new EngagementPanelRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EngagementPanelRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new EngagementPanelRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EngagementPanelRenderer.class);
            default -> null;
        };
    }
}
