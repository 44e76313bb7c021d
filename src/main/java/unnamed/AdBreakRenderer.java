package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The server's description of one ad break: its kind and position type (enum numbers, read through
 * AdBreakRendererType and AdBreakKinds), where it sits in the content (offsets in milliseconds), how
 * long it lasts, where its ads are requested (the URL, request params and request slots), the
 * ads already prefetched for it, and the config it was built with. It is a message, so that an ad
 * layout's content (AdExtensionDetails) can hold it in AdBreakRendererExtension. No file shows its
 * wire numbers: the fields a player response's ad break carries are numbered in the order they
 * stand here (kind 1, break type 2, offset in ms 3, the ad's video id 4); the others are set by the
 * code that builds the renderer.
 */
public final class AdBreakRenderer extends GeneratedMessageLite {
    public static final AdBreakRenderer DEFAULT_INSTANCE;

    public int type;
    public int typeValue;
    public int kind;
    public int breakType;
    public int positionTypeValue;
    public long duration;
    public long offsetMs;
    public long offsetMillis;
    public long timeOffset;
    public String adBreakUrl;
    /** The video id of the ad the renderer of kind 7 carries. */
    public String videoId = "";
    public ByteString requestParams;
    public AdBreakSlotInfo slotInfo;
    /** The break time the renderer gives, in ms (AdSlotFactory.getAdBreakTimeMs). */
    public long breakTimeMs;
    /** Presence bits; AdSlotFactory reads bit 0x1000 (a forecasting ad's data). */
    public int bitField0;
    public List slots = Collections.emptyList();
    public List requestSlots = Collections.emptyList();
    public List prefetchedAds = Collections.emptyList();
    public ClientConfig cachedConfig;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        AdBreakRenderer instance = new AdBreakRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakRenderer.class, instance);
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
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0002\u0004\u0208",
                    new Object[] {"kind", "breakType", "offsetMs", "videoId"});
            case NEW_MUTABLE_INSTANCE -> new AdBreakRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdBreakRenderer.class);
            default -> null;
        };
    }
}
