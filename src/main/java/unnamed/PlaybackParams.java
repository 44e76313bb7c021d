package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * What a playback is started with: its player config and streaming data, the session key (the
 * video id) and the format to start with (an itag; null for none).
 */
public final class PlaybackParams {
    public final PlayerConfigModel playerConfig;
    public final VideoStreamingData streamingData;
    public final String sessionKey;
    public final Integer startPosition;

    public PlaybackParams(PlayerConfigModel playerConfig, VideoStreamingData streamingData, String sessionKey,
            Integer startPosition) {
        this.playerConfig = playerConfig;
        this.streamingData = streamingData;
        this.sessionKey = sessionKey;
        this.startPosition = startPosition;
    }
}
