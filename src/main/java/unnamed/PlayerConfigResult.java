package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * The player config and streaming data to retry a playback with, and why it is retried.
 */
public final class PlayerConfigResult {
    public final PlayerConfigModel playerConfig;
    public final VideoStreamingData streamingData;
    public final RetryReason retryReason;

    public PlayerConfigResult(PlayerConfigModel playerConfig, VideoStreamingData streamingData,
            RetryReason retryReason) {
        this.playerConfig = playerConfig;
        this.streamingData = streamingData;
        this.retryReason = retryReason;
    }
}
