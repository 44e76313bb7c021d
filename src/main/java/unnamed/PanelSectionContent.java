/*
 * What a panel section lists: a oneof whose case is the field number of its kind. The one kind
 * the tree names is 153515154 (the section list whose headers stick, EngagementPanelSectionView);
 * its value is kept as the renderer message (AdExtensionDetails) that carries it.
 */
package unnamed;

public final class PanelSectionContent extends GeneratedMessageLite {
    public static final PanelSectionContent DEFAULT_INSTANCE;
    public static final PanelSectionContent defaultInstance;
    public int contentCase;
    public Object content;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelSectionContent() {
    }

    static {
        PanelSectionContent instance = new PanelSectionContent();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelSectionContent.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\udc92\u4933\udc92\u4933\u0001\u0000\u0000\u0000\udc92\u4933\u003c\u0000",
                    new Object[]{"content", "contentCase", AdExtensionDetails.class});
            case NEW_MUTABLE_INSTANCE -> new PanelSectionContent();
            case NEW_BUILDER -> new PanelSectionContentBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelSectionContent.class);
            default -> null;
        };
    }
}
