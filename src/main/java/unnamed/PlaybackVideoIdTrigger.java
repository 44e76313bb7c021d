/*
 * An ad trigger that fires on the playback of the content video it names (its cpn). It keeps the
 * trigger id and type it was issued with and the config's trigger flag.
 */
package unnamed;

public final class PlaybackVideoIdTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String contentVideoId;

    public PlaybackVideoIdTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String contentVideoId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.contentVideoId = contentVideoId;
    }
}
