/*
 * Receives RestartRequest events for a VideoLoadCoordinator. Only while the tracker has a pending
 * request, it clears the last error and restarts the tracker after the request's delay. It reports
 * through a new PipelineLoadListener, and cached events are refused.
 */
package unnamed;

import java.time.Duration;

final class LoadCallback implements EventCallback {
    final VideoLoadCoordinator owner;

    public LoadCallback(VideoLoadCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object o) {
        VideoLoadCoordinator owner = this.owner;
        PlaybackStateTracker player = owner.player;
        RestartRequest response = (RestartRequest) o;
        if (player.pendingRequest != null) {
            Duration delay = response.delay;
            owner.state.pendingError = null;
            player.restartAt(delay, null, owner.currentVideoId(), new PipelineLoadListener(owner));
        }
    }

    @Override
    public final boolean acceptsCached() {
        return false;
    }
}
