/*
 * What an ad layout (AdLayoutBase) reports to the slot it runs in: that it entered or exited
 * (with the exit reason), that its rendering failed, and that its slot is finished.
 */
package unnamed;

public interface AdLayoutController {
    void onLayoutEntered(AdSlotRequest slot, PlaybackState layout);

    void onLayoutExited(AdSlotRequest slot, PlaybackState layout, int layoutExitReason);

    void reportRenderingError(String message);

    void finishSlot(AdSlotRequest slot);
}
