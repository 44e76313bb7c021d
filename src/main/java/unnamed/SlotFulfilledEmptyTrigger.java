/*
 * An ad trigger that fires when the slot with the given id is fulfilled without a layout. It keeps
 * the trigger id and type it was issued with.
 */
package unnamed;

public final class SlotFulfilledEmptyTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final String slotId;

    public SlotFulfilledEmptyTrigger(String triggerId, TriggerType triggerType, String slotId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.slotId = slotId;
    }
}
