package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * What a playback session is started with: the video, its player config and streaming data, the
 * sink and logger its events go to, its license, the session id, the start position and the
 * duration, the listener told of its state, and the format limit.
 */
public final class PlaybackConfig {
    public String videoId;
    public PlayerConfigModel playerConfig;
    public VideoStreamingData streamingData;
    public ModeSourceHolder manifestState;
    public EventSink eventSink;
    public EventLogger eventLogger;
    public LicenseManager licenseManager;
    public PlaybackLicense playbackLicense;
    public byte[] sessionId;
    public long startPositionMs;
    public long durationMs;
    public PlayerStateListener stateListener;
    public int formatLimit;
    /** The playback's config mode (1: the autoplay switch's forced value counts). */
    public int mode;
    /** Whether seeking is off in the playback being loaded (a VideoLoadCoordinator sets it before each load). */
    public boolean seekDisabled;

    public void update(boolean seekDisabled) {
        this.seekDisabled = seekDisabled;
    }
}
