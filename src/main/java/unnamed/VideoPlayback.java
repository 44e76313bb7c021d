/*
 * One video as the player plays it: its player response, its config (the player config it plays
 * with), the event logger of its playback, what is known of the video (its frame rate), whether it
 * is ready to play and its position now, in milliseconds. The player fills in readiness and
 * position as the video loads and plays.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class VideoPlayback {
    public final PlayerResponseModel playerResponse;
    public final VideoPlaybackConfig config;
    public final EventLogger eventLogger;
    /** The same log, under the name the switching video renderer reads it by. */
    public final EventLogger eventLog;
    public final VideoInfo videoInfo;
    /** The same log, as the player video renderer logs to it. */
    public final PlaybackLogger logger;
    /** The player config model the video plays with; DEFAULT until the player sets it. */
    public volatile PlayerConfigModel playerConfigModel = PlayerConfigModel.DEFAULT;
    public volatile boolean ready;
    public volatile long currentVideoPositionMillis;
    /** The timeline window the video plays in, set by the player. */
    public volatile TimelineWindow window;

    public VideoPlayback(PlayerResponseModel playerResponse, VideoPlaybackConfig config, EventLogger eventLogger,
            VideoInfo videoInfo) {
        this.playerResponse = playerResponse;
        this.config = config;
        this.eventLogger = eventLogger;
        this.eventLog = eventLogger;
        this.videoInfo = videoInfo;
        this.logger = new PlaybackLogger(eventLogger);
    }

    public PlayerResponseModel getPlayerResponse() {
        return this.playerResponse;
    }

    public VideoPlaybackConfig config() {
        return this.config;
    }

    public VideoInfo getVideoInfo() {
        return this.videoInfo;
    }

    public boolean isReady() {
        return this.ready;
    }

    public long getCurrentVideoPositionMillis() {
        return this.currentVideoPositionMillis;
    }
}
