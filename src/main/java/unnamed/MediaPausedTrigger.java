/*
 * An ad trigger that fires when the content video it names (its cpn) is paused. It keeps the
 * trigger id and type it was issued with and the config's trigger flag.
 */
package unnamed;

public final class MediaPausedTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String contentVideoId;

    public MediaPausedTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String contentVideoId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.contentVideoId = contentVideoId;
    }
}
