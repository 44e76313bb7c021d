/*
 * An ad trigger that fires when the layout with the given layout id is entered. It keeps the
 * trigger id and type it was issued with and the config's trigger flag.
 */
package unnamed;

public final class LayoutEnteredTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String layoutId;

    public LayoutEnteredTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String layoutId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.layoutId = layoutId;
    }
}
