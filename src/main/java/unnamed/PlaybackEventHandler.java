/*
 * Turns a player's events into its playback state tracker's state: a video that starts loading
 * puts the tracker in VIDEO_LOADING and clears the error it showed, a playback service exception
 * puts it in VIDEO_PLAYBACK_ERROR; each change is told to the tracker's observers.
 */
package unnamed;

public final class PlaybackEventHandler {
    public final PlaybackStateTracker tracker;

    public PlaybackEventHandler(PlaybackStateTracker tracker) {
        this.tracker = tracker;
    }

    public final void handleVideoStageEvent(VideoStageEvent event) {
        this.tracker.state = VideoState.VIDEO_LOADING;
        this.tracker.playbackError = null;
        this.tracker.notifyStateChanged();
    }

    public final void handlePlaybackServiceException(PlaybackServiceException exception) {
        this.tracker.state = VideoState.VIDEO_PLAYBACK_ERROR;
        this.tracker.notifyStateChanged();
    }
}
