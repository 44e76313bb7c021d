/*
 * One section of an engagement panel, as EngagementPanelSectionView binds it: its id (sectionId,
 * which the section list controller keeps), its content (PanelSectionContent), the overlay shown
 * over its list (presence bit 0x20) and its header renderer (presence bit 0x40). No file shows
 * the wire numbers: the fields are 1 to 4 in the order the view reads them; the presence bits of
 * overlay and header are the ones the view tests, sectionId and content take bits 0x1 and 0x2.
 */
package unnamed;

public final class PanelSection extends GeneratedMessageLite {
    public static final PanelSection DEFAULT_INSTANCE;
    public static final PanelSection defaultInstance;
    public int presentBits;
    public String sectionId = "";
    public PanelSectionContent content;
    public PanelSectionOverlay overlay;
    public AdExtensionDetails header;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelSection() {
    }

    static {
        PanelSection instance = new PanelSection();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelSection.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0005\u0004\u1009\u0006",
                    new Object[]{"presentBits", "sectionId", "content", "overlay", "header"});
            case NEW_MUTABLE_INSTANCE -> new PanelSection();
            case NEW_BUILDER -> new PanelSectionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelSection.class);
            default -> null;
        };
    }
}
