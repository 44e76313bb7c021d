/*
 * An ad trigger that fires on a new playback after the content video (cpn) it names: the slot
 * builders add it to a slot's expiration triggers, so the slot ends when the viewer moves on. It
 * keeps the trigger id and type it was issued with, the config's trigger flag and a second flag
 * that the builders set (true for the break-request and player-bytes slots, and for on-demand
 * instream slots); nothing in the tree reads it or tells more.
 */
package unnamed;

public final class NewPlaybackTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String contentVideoId;
    public final boolean flag;

    public NewPlaybackTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String contentVideoId, boolean flag) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.contentVideoId = contentVideoId;
        this.flag = flag;
    }
}
