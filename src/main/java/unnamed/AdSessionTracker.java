/*
 * Keeps the slots of the ad session that are playing: told when a slot's ad has finished.
 */
package unnamed;

public interface AdSessionTracker {
    void exitSlot(AdSlotRequest slot);
}
