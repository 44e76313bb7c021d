package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * The listener a PlaybackDataLoader reports to: every callback goes to {@link #target}; the
 * session and its state tracker are kept beside it for the player response.
 */
public final class PlaybackListenerImpl implements PlaybackListener {
    public final PlaybackListener target;
    public final PlaybackSession session;
    public final PlaybackStateTracker tracker;

    public PlaybackListenerImpl(PlaybackListener target, PlaybackSession session, PlaybackStateTracker tracker) {
        this.target = target;
        this.session = session;
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(int state) {
        target.onStateChanged(state);
    }

    @Override
    public final void onErrorReported(PlaybackError playbackError) {
        target.onErrorReported(playbackError);
    }

    @Override
    public final void onComplete() {
        target.onComplete();
    }

    @Override
    public final void onPlayerResponse(PlayerResponseModel playerResponse) {
        target.onPlayerResponse(playerResponse);
    }

    @Override
    public final void onPrepared() {
        target.onPrepared();
    }

    @Override
    public final void onFailed(PlaybackError playbackError) {
        target.onFailed(playbackError);
    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel watchResponse, String videoId) {
        target.onWatchNextLoaded(watchResponse, videoId);
    }

    @Override
    public final void onReady() {
        target.onReady();
    }

    @Override
    public final boolean onAutoplayChanged(boolean canCheckVisibility, boolean isPeekedOrVisible) {
        return target.onAutoplayChanged(canCheckVisibility, isPeekedOrVisible);
    }
}
