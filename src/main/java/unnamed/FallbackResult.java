/*
 * What a FallbackSpec gives: the config and streaming data a retry plays with, and the reason it
 * is logged under.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class FallbackResult {
    public final PlayerConfigModel config;
    public final VideoStreamingData data;
    public final FallbackReason reason;

    public FallbackResult(PlayerConfigModel config, VideoStreamingData data, FallbackReason reason) {
        this.config = config;
        this.data = data;
        this.reason = reason;
    }
}
