/*
 * Builds a FallbackConfig that pairs the given player config and streaming data with the
 * DRM_SDR_FALLBACK reason. Every call returns a new instance, and no argument is checked or
 * changed.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class DrmSdrFallbackFactory implements FallbackConfigFactory {
    @Override
    public final FallbackConfig create(PlayerConfigModel config, VideoStreamingData streamingData) {
        PlayerConfigModel localConfig = config;
        VideoStreamingData localStreamingData = streamingData;

        FallbackReason reason = FallbackReason.DRM_SDR_FALLBACK;

        return new FallbackConfig(localConfig, localStreamingData, reason);
    }
}
