/*
 * An ad trigger that fires once the layout with the given layout id is entered and the slot with
 * the given slot id is fulfilled. It keeps the trigger id and type it was issued with.
 */
package unnamed;

public final class LayoutSlotFulfilledTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final String layoutId;
    public final String slotId;

    public LayoutSlotFulfilledTrigger(String triggerId, TriggerType triggerType, String layoutId, String slotId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.layoutId = layoutId;
        this.slotId = slotId;
    }
}
