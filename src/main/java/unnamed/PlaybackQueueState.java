/*
 * The queue state of a player controller: the item queued to play next (null: none). Playback
 * setup resets it when it activates a sequence; play-next drops the pending item.
 */
package unnamed;

public final class PlaybackQueueState {
    public Object pendingItem;

    public final void reset() {
        this.pendingItem = null;
    }
}
