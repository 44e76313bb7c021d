/*
 * Consumes VideoSelectedEvent. The consumer records the video as current, and if its nonce matches
 * the pending prefetch, it moves the playback tracker into the loaded state with that video's
 * prefetched data. Playback then starts with a PrefetchListener unless the descriptor says to skip
 * it, and the pending id is cleared.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class VideoSelectionConsumer implements Consumer2 {
    public final LegacyQueueController controller;

    public VideoSelectionConsumer(LegacyQueueController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object event) {
        Video video = ((VideoSelectedEvent) event).video;
        // Updated before the match check, so PrefetchResponseHandler compares against the newest
        // selection even when nothing is pending.
        controller.currentVideo = video;
        String pendingVideoId = controller.pendingVideoId;
        // A null playback nonce never equals a non-null pending id, so the handler returns.
        if (pendingVideoId == null || !pendingVideoId.equals(video.getPlaybackNonce())) {
            return;
        }

        PlaybackStartDescriptor descriptor = video.getPlaybackStartDescriptor();
        PlaybackStartSettings settings = video.getPlaybackStartSettings();
        PlaybackStateTracker tracker = controller.playerController;
        PlayerResponseModel responseModel = video.getPlayerResponse();

        // Move the tracker through loading into the loaded state with this video's data
        tracker.state = VideoState.VIDEO_LOADING;
        tracker.notifyStateChanged();
        tracker.startDescriptor = descriptor;
        tracker.startSettings = settings;
        // Clearing these keeps the previous video's watch-next data or error from leaking into
        // this one.
        tracker.watchNextResponse = null;
        tracker.playbackError = null;
        tracker.playerResponse = responseModel;
        tracker.state = VideoState.VIDEO_PLAYBACK_LOADED;
        tracker.notifyStateChanged();

        // Load playback unless the start descriptor's flag is set
        if (descriptor == null || !descriptor.a.skipPlaybackLoad) {
            // A null descriptor counts as not skipping.
            tracker.loadPlayback(video.getPlaybackNonce(), new PrefetchListener(controller));
        }

        // Reached only on a match. Clearing the id stops the same prefetch from being loaded
        // twice.
        controller.pendingVideoId = null;
    }
}
