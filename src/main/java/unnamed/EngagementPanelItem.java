package unnamed;

/**
 * One item of an ad's engagement panels: a oneof whose case 138681066 holds an
 * EngagementPanelRenderer. Its wire numbers are not shown, so the message info lists none.
 */
public final class EngagementPanelItem extends GeneratedMessageLite {
    public static final EngagementPanelItem DEFAULT_INSTANCE;
    public int rendererCase;
    public Object renderer;
    private byte memoizedIsInitialized = (byte) 2;

    private EngagementPanelItem() {
    }

    static {
        EngagementPanelItem instance = new EngagementPanelItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EngagementPanelItem.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new EngagementPanelItem();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EngagementPanelItem.class);
            default -> null;
        };
    }
}
