/*
 * PlaybackFallbackHandler's one retry of a playback whose media could not be parsed
 * ("fmt.unparseable", "file"): the failed request plays once more with the config and streaming
 * data it had. No fallback reason is reported for it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class UnparseableRetryTask implements Runnable {
    public final PlaybackFallbackHandler owner;
    public final PlayerConfigModel config;
    public final ErrorConverter error;
    public final VideoStreamingData data;
    public final PlayerRequest request;

    public UnparseableRetryTask(PlaybackFallbackHandler owner, PlayerConfigModel config, ErrorConverter error,
            VideoStreamingData data, PlayerRequest request) {
        this.owner = owner;
        this.config = config;
        this.error = error;
        this.data = data;
        this.request = request;
    }

    @Override
    public final void run() {
        PlayerRequest retry = new PlayerRequest(request);
        retry.config = config;
        retry.streamingData = data;
        owner.delegate.startPlayback(retry);
    }
}
