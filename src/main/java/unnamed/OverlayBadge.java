/*
 * A badge shown over a panel section's list: when it shows (visibility, VisibilityRule) and the
 * renderer that carries its element (renderer, with the BadgeElementHolder extension). No file
 * shows the wire numbers: 1 and 2 in the order EngagementPanelSectionView reads them.
 */
package unnamed;

public final class OverlayBadge extends GeneratedMessageLite {
    public static final OverlayBadge DEFAULT_INSTANCE;
    public static final OverlayBadge defaultInstance;
    public int presentBits;
    public VisibilityRule visibility;
    public AdExtensionDetails renderer;
    private byte memoizedIsInitialized = (byte) 2;

    private OverlayBadge() {
    }

    static {
        OverlayBadge instance = new OverlayBadge();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(OverlayBadge.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[]{"presentBits", "visibility", "renderer"});
            case NEW_MUTABLE_INSTANCE -> new OverlayBadge();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(OverlayBadge.class);
            default -> null;
        };
    }
}
