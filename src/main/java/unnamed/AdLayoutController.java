/*
 * What an ad layout (AdLayoutBase) reports to the slot it runs in: that it entered or exited
 * (with the exit reason), that its rendering failed, that it failed with an error (and the code of
 * what failed), and that its slot is finished.
 */
package unnamed;

public interface AdLayoutController {
    void onLayoutEntered(AdSlotRequest slot, PlaybackState layout);

    void onLayoutExited(AdSlotRequest slot, PlaybackState layout, int layoutExitReason);

    void reportRenderingError(String message);

    void reportLayoutError(AdSlotRequest slot, PlaybackState layout, AdErrorInfo error, int code);

    void finishSlot(AdSlotRequest slot);
}
