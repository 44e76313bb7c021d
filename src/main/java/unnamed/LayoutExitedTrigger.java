/*
 * An ad trigger that fires when the layout with the given layout id is exited for one of the given
 * exit reasons. It keeps the trigger id and type it was issued with and the config's trigger flag.
 */
package unnamed;

public final class LayoutExitedTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String layoutId;
    public final IntArrayWrapper exitReasons;

    public LayoutExitedTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String layoutId, IntArrayWrapper exitReasons) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.layoutId = layoutId;
        this.exitReasons = exitReasons;
    }
}
