/*
 * An ad trigger that fires when the content video it names ends. It keeps the trigger id and type
 * it was issued with, the config's trigger flag and a second flag the builders set (false on every
 * path; nothing reads it).
 */
package unnamed;

public final class ContentVideoEndedTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String contentVideoId;
    public final boolean flag;

    public ContentVideoEndedTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String contentVideoId, boolean flag) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.contentVideoId = contentVideoId;
        this.flag = flag;
    }
}
