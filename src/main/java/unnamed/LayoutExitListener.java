/*
 * Told when an ad layout is exited, with the slot it ran in and the exit reason.
 */
package unnamed;

public interface LayoutExitListener {
    void onLayoutExited(AdSlotRequest slot, PlaybackState layout, int layoutExitReason);
}
