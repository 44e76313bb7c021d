/*
 * A fallback the player retries with: the player config and streaming data to use, and the
 * reason for the fallback.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class FallbackConfig {
    public final PlayerConfigModel config;
    public final VideoStreamingData data;
    public final FallbackReason reason;

    public FallbackConfig(PlayerConfigModel config, VideoStreamingData data, FallbackReason reason) {
        this.config = config;
        this.data = data;
        this.reason = reason;
    }
}
