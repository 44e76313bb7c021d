/*
 * Makes the fallback to retry a failed playback with from its player config and streaming data.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public interface FallbackConfigFactory {
    FallbackConfig create(PlayerConfigModel config, VideoStreamingData streamingData);
}
