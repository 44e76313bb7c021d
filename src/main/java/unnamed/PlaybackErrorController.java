/*
 * Shows a playback error on the player: a caller stores the error as pendingError and marks the
 * tracker, and showError hands the pending error to the tracker as its playback error and tells
 * the tracker's observers. No error is shown while the player's state is 2 (the caller checks).
 */
package unnamed;

public final class PlaybackErrorController {
    public final LoadingState playerState;
    public final PlaybackStateTracker stateTracker;
    public PlaybackError pendingError;

    public PlaybackErrorController(LoadingState playerState, PlaybackStateTracker stateTracker) {
        this.playerState = playerState;
        this.stateTracker = stateTracker;
    }

    public final void showError() {
        PlaybackError error = this.pendingError;
        if (error != null) {
            this.stateTracker.playbackError = error;
            this.stateTracker.notifyStateChanged();
        }
    }
}
