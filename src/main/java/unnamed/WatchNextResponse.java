package unnamed;

/**
 * The watch next response proto of a video, as WatchNextResponseModel holds it (its a and
 * response): its presence bits (bit 32768 marks the companion slots of an immersive layout), its ad
 * placements and ad slots, its metadata, its player config and its renderers. Its wire numbers are
 * not shown, so the message info lists none and parsing keeps every field as an unknown one.
 */
public final class WatchNextResponse extends GeneratedMessageLite {
    public static final WatchNextResponse DEFAULT_INSTANCE;
    public int bitField0;
    public java.util.List adPlacements = java.util.Collections.emptyList();
    public java.util.List adSlots = java.util.Collections.emptyList();
    public WatchNextMetadata metadata;
    public PlayerConfigMessage playerConfig;
    public java.util.List renderers = java.util.Collections.emptyList();
    /** The response's ad extension details (presence bit 0x80000), read by AdStateFunction. */
    public AdExtensionDetails adExtensionDetails;
    /** How long the response may be cached (CachingServiceListener). */
    public WatchNextConfig responseConfig;
    /** The progress the companion slots of an ad keep (WatchNextAdsSupplier; the default when unset). */
    public ProgressData progress;
    private byte memoizedIsInitialized = (byte) 2;

    private WatchNextResponse() {
    }

    static {
        WatchNextResponse instance = new WatchNextResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WatchNextResponse.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new WatchNextResponse();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WatchNextResponse.class);
            default -> null;
        };
    }
}
