/*
 * An ad trigger that fires when a layout of the given layout type, in a slot of the given slot
 * type, is entered whose id is not the given layout id. It keeps the trigger id and type it was
 * issued with and the config's trigger flag.
 */
package unnamed;

public final class DifferentLayoutEnteredTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String layoutId;
    public final SlotType slotType;
    public final LayoutType layoutType;

    public DifferentLayoutEnteredTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String layoutId, SlotType slotType, LayoutType layoutType) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.layoutId = layoutId;
        this.slotType = slotType;
        this.layoutType = layoutType;
    }
}
