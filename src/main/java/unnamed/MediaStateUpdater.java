/*
 * The StateUpdater of TrackChangeSubscriber's fallback stream: the same copy of each state event
 * into the PlaybackState.
 */
package unnamed;

public final class MediaStateUpdater extends StateUpdater {
    public MediaStateUpdater(PlaybackState state) {
        super(state);
    }
}
