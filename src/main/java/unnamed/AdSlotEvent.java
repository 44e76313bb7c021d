/*
 * A slot that the slot manager is handed to schedule (the Watch While slot of an ad break).
 */
package unnamed;

public final class AdSlotEvent {
    public final AdSlot slot;

    public AdSlotEvent(AdSlot slot) {
        this.slot = slot;
    }
}
