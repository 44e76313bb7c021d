/*
 * An ad trigger that fires when the slot with the given slot id is exited: the slot builders add it
 * to a slot's expiration triggers, so the slot ends with the slot it names (often itself). It keeps
 * the trigger id and type it was issued with and the config's trigger flag.
 */
package unnamed;

public final class SlotExitedTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String slotId;

    public SlotExitedTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String slotId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.slotId = slotId;
    }
}
