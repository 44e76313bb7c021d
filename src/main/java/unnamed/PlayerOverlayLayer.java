/*
 * The player overlay layer an in-player layout's overlay holds under
 * OverlayLayerExtensions.playerOverlayLayer: its elapsed time overlay (presence bit 1) and its
 * scrubber time overlay (bit 2), each a renderer whose extensions may hold its timing data. No file
 * shows its wire numbers: they are 1 and 2 in the order its users name them.
 */
package unnamed;

public final class PlayerOverlayLayer extends GeneratedMessageLite {
    public static final PlayerOverlayLayer DEFAULT_INSTANCE;
    public int bits;
    public AdExtensionDetails elapsedTimeOverlay;
    public AdExtensionDetails scrubberTimeOverlay;
    private byte memoizedIsInitialized = (byte) 2;

    private PlayerOverlayLayer() {
    }

    static {
        PlayerOverlayLayer instance = new PlayerOverlayLayer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayerOverlayLayer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[] {"bits", "elapsedTimeOverlay", "scrubberTimeOverlay"});
            case NEW_MUTABLE_INSTANCE -> new PlayerOverlayLayer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlayerOverlayLayer.class);
            default -> null;
        };
    }
}
