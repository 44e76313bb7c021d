/*
 * Told when the ad slot a layout renderer runs in is ready.
 */
package unnamed;

public interface SlotLifecycle {
    void onAdSlotReady();
}
