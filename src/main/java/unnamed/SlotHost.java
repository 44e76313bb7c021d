/*
 * The break handler of an ad slot that plays its layout: the slot's listener, the slot and the
 * layout (a failed layout is reported to the listener with both, as AdSlotController keeps them),
 * its stage (-2 once the slot is gone, so a deferred start is skipped) and startSlot, which starts
 * the slot's layout.
 */
package unnamed;

public abstract class SlotHost implements BreakHandler {
    public AdSlotListener slotListener;
    public AdSlotRequest slotContext;
    public PlaybackState layoutContext;
    public int stage;

    public abstract void startSlot();
}
