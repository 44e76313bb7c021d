/*
 * A slot to hand to a slot listener (AdEventRunnable dispatches it with reason 0).
 */
package unnamed;

public final class AdSlotDispatch {
    public final SlotDispatchListener listener;
    public final AdSlotRequest slot;

    public AdSlotDispatch(SlotDispatchListener listener, AdSlotRequest slot) {
        this.listener = listener;
        this.slot = slot;
    }
}
