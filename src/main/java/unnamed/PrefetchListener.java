package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Only prefetch failure has an effect: it posts PREFETCH_FAILED on the controller's event bus.
 * Every other playback callback is a no-op, so it does not change queue state.
 */
final class PrefetchListener implements PlayerEventListener {
    final LegacyQueueController controller;

    public PrefetchListener(LegacyQueueController controller) {
        this.controller = controller;
    }

    @Override
    public void onStatusChanged(int i) {
    }

    @Override
    public void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onPlayerResponse(PlayerResponseModel playerResponseModel) {
    }

    @Override
    public void onPrefetchFailed() {
        controller.eventDispatcher.eventBus.post(PrefetchEvents.PREFETCH_FAILED);
    }

    @Override
    public void onPlaybackFailed(PlaybackError playbackError) {
    }

    @Override
    public void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String s) {
    }
}
