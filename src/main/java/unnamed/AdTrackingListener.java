/*
 * Told when an ad slot is released (AdBreakController clears the channel token the slot carries).
 */
package unnamed;

public interface AdTrackingListener {
    void onSlotReleased(AdSlotRequest slot);
}
