/*
 * An ad trigger that fires when the slot with the given id is fulfilled with a layout. It keeps the
 * trigger id and type it was issued with.
 */
package unnamed;

public final class AdSlotFulfilledTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final String slotId;

    public AdSlotFulfilledTrigger(String triggerId, TriggerType triggerType, String slotId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.slotId = slotId;
    }
}
