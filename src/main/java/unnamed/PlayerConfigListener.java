package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * A config modifier that a retried error carries: it adjusts the player config before the
 * playback is retried and says why.
 */
public interface PlayerConfigListener {
    PlayerConfigResult apply(PlayerConfigModel playerConfig, VideoStreamingData streamingData);
}
