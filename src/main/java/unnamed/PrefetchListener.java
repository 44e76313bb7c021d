/*
 * Listener that VideoSelectionConsumer passes to loadPlayback when it starts a prefetched video.
 * Only onFailed acts, by dispatching PREFETCH_FAILED through the controller's event dispatcher.
 * Every other callback is empty, and onAutoplayChanged always returns false.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class PrefetchListener implements PlaybackListener {
    final LegacyQueueController controller;

    public PrefetchListener(LegacyQueueController controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onErrorReported(PlaybackError playbackError) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPlayerResponse(PlayerResponseModel playerResponseModel) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onFailed(PlaybackError playbackError) {
        // The PlaybackError is not inspected, so every failure dispatches the same event.
        controller.eventDispatcher.dispatch(PrefetchEvents.PREFETCH_FAILED);
    }

    @Override
    public void onWatchNextLoaded(WatchNextResponseModel watchNextResponseModel, String s) {
    }

    @Override
    public void onReady() {
    }

    /** Leaves autoplay as it is (false, the value a caller reads for no listener). */
    @Override
    public boolean onAutoplayChanged(boolean canCheckVisibility, boolean isPeekedOrVisible) {
        return false;
    }
}
