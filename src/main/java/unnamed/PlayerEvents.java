/*
 * The event streams of the player that screens and controllers subscribe to: its playback events
 * (source), its state changes (as a stream of the player's states too), and the stage and time events
 * of the video playing.
 */
package unnamed;

public final class PlayerEvents {
    public Source source;
    public EventStream stateChanges;
    public bvbr playerStateEvents;
    public bvbr videoStageEvents;
    public bvbr videoTimeEvents;
}
