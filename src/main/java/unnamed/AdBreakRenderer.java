package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The server's description of one ad break: its kind and position type (enum numbers, read through
 * AdBreakRendererType and AdBreakKinds), where it sits in the content (offsets in milliseconds), how
 * long it lasts, where its ads are requested (the URL, request params and request slots), the
 * ads already prefetched for it, and the config it was built with.
 */
public final class AdBreakRenderer {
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
    public String videoId;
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
}
