/*
 * The overlay of a panel section: a oneof whose case is the field number of its kind; the kind
 * the tree names is the badge (OverlayBadge, 415055857).
 */
package unnamed;

public final class PanelSectionOverlay extends GeneratedMessageLite {
    public static final PanelSectionOverlay DEFAULT_INSTANCE;
    public static final PanelSectionOverlay defaultInstance;
    public int overlayCase;
    public Object overlayValue;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelSectionOverlay() {
    }

    static {
        PanelSectionOverlay instance = new PanelSectionOverlay();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelSectionOverlay.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\udff1\uc5e9\udff1\uc5e9\u0001\u0000\u0000\u0000\udff1\uc5e9\u003c\u0000",
                    new Object[]{"overlayValue", "overlayCase", OverlayBadge.class});
            case NEW_MUTABLE_INSTANCE -> new PanelSectionOverlay();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelSectionOverlay.class);
            default -> null;
        };
    }
}
