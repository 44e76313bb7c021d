/*
 * An ad trigger that fires when cancelling the slot with the given id is requested. It keeps the
 * trigger id and type it was issued with and the config's trigger flag.
 */
package unnamed;

public final class SlotCancellationRequestedTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String slotId;

    public SlotCancellationRequestedTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String slotId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.slotId = slotId;
    }
}
