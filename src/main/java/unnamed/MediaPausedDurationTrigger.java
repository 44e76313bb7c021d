/*
 * An ad trigger that fires after the content video it names has been paused for a while, in one
 * of the given player view modes (an empty list: any mode). It keeps the trigger id and type it was
 * issued with and an option the ads config sets (pauseTriggerOption).
 */
package unnamed;

public final class MediaPausedDurationTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final String contentVideoId;
    public final java.util.List playerModes;
    public final boolean option;

    public MediaPausedDurationTrigger(String triggerId, TriggerType triggerType, String contentVideoId, java.util.List playerModes, boolean option) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.contentVideoId = contentVideoId;
        this.playerModes = playerModes;
        this.option = option;
    }
}
