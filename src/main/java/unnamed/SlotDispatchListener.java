/*
 * Takes a slot dispatched to it, with the reason.
 */
package unnamed;

public interface SlotDispatchListener {
    void dispatchSlot(AdSlotRequest slot, int reason);
}
