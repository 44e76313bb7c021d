/*
 * A player-bytes slot PlayerBytesLayoutTransform built for an ad break and queued on the break's
 * AdBreakContext: the slot, the break's time range and the context of the content playback it is to
 * be requested in.
 */
package unnamed;

public final class PendingSlotRequest {
    public final AdSlot slot;
    public final AdTimeRange timeRange;
    public final ExternalContext externalContext;

    public PendingSlotRequest(AdSlot slot, AdTimeRange timeRange, ExternalContext externalContext) {
        this.slot = slot;
        this.timeRange = timeRange;
        this.externalContext = externalContext;
    }
}
