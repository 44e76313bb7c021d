/*
 * Base for ad layouts, holding the slot, playback state and controller that subclasses share;
 * prepare and enter throw unless overridden, exit and detach do nothing, and finish asks the
 * controller to finish the slot.
 */
package unnamed;

public class AdLayoutBase {
  public final AdLayoutController controller;
  public final PlaybackState playbackState;
  public final AdSlotRequest slot;

  public AdLayoutBase(AdSlotRequest adSlotRequest, PlaybackState playbackState, AdLayoutController controller) {
    this.slot = adSlotRequest;
    this.playbackState = playbackState;
    this.controller = controller;
  }

  public void prepare() {
    throw null;
  }

  public void enter() {
    throw null;
  }

  public void exit(int layoutExitReason) {
  }

  public void finish() {
    this.controller.finishSlot(this.slot);
  }

  public void detach() {
  }
}
