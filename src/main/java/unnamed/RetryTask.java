/*
 * A fallback retry of PlaybackFallbackHandler, run once the retry is posted and still current:
 * the error is reported under the fallback's reason (which also stops the failed playback), and
 * the current request plays again with the fallback's config and streaming data; later fallbacks
 * build on that request. (OrchestrationWorker's RetryTask, made of a session and a clipboard item,
 * is another class.)
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class RetryTask implements Runnable {
    public final PlaybackFallbackHandler owner;
    public final PlayerConfigModel config;
    public final ErrorConverter error;
    public final FallbackReason reason;
    public final VideoStreamingData data;

    public RetryTask(PlaybackFallbackHandler owner, PlayerConfigModel config, ErrorConverter error, FallbackReason reason,
            VideoStreamingData data) {
        this.owner = owner;
        this.config = config;
        this.error = error;
        this.reason = reason;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.recordFallbackEvent(config, error, reason);
        PlayerRequest request = new PlayerRequest(owner.currentRequest);
        request.config = config;
        request.streamingData = data;
        owner.currentRequest = request;
        owner.delegate.startPlayback(request);
    }
}
