/*
 * The renderer of a local video ad (an ad whose video plays in the app's own player), as an ad
 * break's request slot carries it: the layout collection that may resolve to the ad's player
 * response (presence bit 1, chosen), the ad's player response as bytes, its layout id (bit
 * 0x800000); AdFactory reads bit 4 for the long-video check. No file shows the wire numbers; the
 * fields are numbered in the order AdFactory names them (layoutCollection 1, layoutId 2). The bytes
 * are the app's ByteString, no schema field.
 */
package unnamed;

public final class LocalVideoAdRenderer extends GeneratedMessageLite {
    public static final LocalVideoAdRenderer DEFAULT_INSTANCE;
    public int presenceBits;
    public AdLayoutCollection layoutCollection;
    public ByteString playerResponseBytes = ByteString.EMPTY;
    public String layoutId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private LocalVideoAdRenderer() {
    }

    static {
        LocalVideoAdRenderer instance = new LocalVideoAdRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocalVideoAdRenderer.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0017",
                    new Object[] {"presenceBits", "layoutCollection", "layoutId"});
            case NEW_MUTABLE_INSTANCE -> new LocalVideoAdRenderer();
            case NEW_BUILDER -> new LocalVideoAdRendererBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LocalVideoAdRenderer.class);
            default -> null;
        };
    }
}
