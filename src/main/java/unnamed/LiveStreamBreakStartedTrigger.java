/*
 * An ad trigger that fires when an ad break of the live stream starts. It keeps the trigger id and
 * type it was issued with and the config's trigger flag.
 */
package unnamed;

public final class LiveStreamBreakStartedTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;

    public LiveStreamBreakStartedTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
    }
}
