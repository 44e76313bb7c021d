/*
 * An extra an error may carry that names its own fallback: given the failed request's config and
 * streaming data, it gives the config, data and reason the retry plays with. PlaybackFallbackHandler
 * applies it before any fallback of its own.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public interface FallbackSpec {
    FallbackResult apply(PlayerConfigModel config, VideoStreamingData data);
}
