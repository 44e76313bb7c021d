/*
 * Pairs a slot request with its time range. AdPlaybackTracker sets active once playback first
 * falls inside that range.
 */
package unnamed;

public final class TrackedSlot {
    public final AdSlotRequest slot;
    public final AdTimeRange timeRange;
    public boolean active;

    public TrackedSlot(AdSlotRequest slot, AdTimeRange timeRange) {
        this.slot = slot;
        this.timeRange = timeRange;
    }
}
