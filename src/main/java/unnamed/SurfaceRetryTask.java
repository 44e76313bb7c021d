/*
 * PlaybackFallbackHandler's retry of a playback that failed with its stream selection still good
 * (a released surface, a timeout): the player gets the selection again and plays the failed
 * request once more with its config. No fallback reason is reported for it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class SurfaceRetryTask implements Runnable {
    public final PlaybackFallbackHandler owner;
    public final PlayerConfigModel config;
    public final ErrorConverter error;
    public final StreamSelection selection;
    public final PlayerRequest request;

    public SurfaceRetryTask(PlaybackFallbackHandler owner, PlayerConfigModel config, ErrorConverter error,
            StreamSelection selection, PlayerRequest request) {
        this.owner = owner;
        this.config = config;
        this.error = error;
        this.selection = selection;
        this.request = request;
    }

    @Override
    public final void run() {
        PlayerRequest retry = new PlayerRequest(request);
        retry.config = config;
        owner.delegate.setStreamSelection(selection);
        owner.delegate.startPlayback(retry);
    }
}
