package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * One session of the player: the video and its streaming data, the player config and parameters,
 * the clock, logger and state the track selector and controllers read, and its lifecycle calls.
 */
public abstract class PlayerSession {
    public Object playerConfig;
    public EventLogger eventLogger;
    public Object streamingData;
    public CacheContext playerParams;
    public String videoId;
    public Object startPositionMs;
    public Object loadControl;
    public Object mediaClock;
    public Object licenseManager;
    public Object scheduler;
    public String sessionId;
    public Object stats;
    public boolean isLoading;
    public boolean isMuted;
    public Object rendererSwitchEnabled;
    public boolean isModeBased;
    public Object stateHolder;
    public Object playbackModeSource;
    public Object currentRequest;
    public Object qualityState;
    public boolean isFormatSelected;
    public boolean released;
    public PlaybackLogger logger;
    /** The session's bandwidth meter, which also gives the shader input of each frame. */
    public PlaybackEvents bandwidthMeter;
    public Object playbackContext;
    public boolean started;
    public PlaybackState playbackState;
    public EventSink eventSink;
    public long currentPositionUs;
    public Object currentSource;
    public ExperimentConfig config;

    public long getCurrentPositionUs() {
        return currentPositionUs;
    }

    public String getVideoId() {
        return videoId;
    }

    public Object getCurrentSource() {
        return currentSource;
    }

    public ExperimentConfig snapshot() {
        return config;
    }

    public abstract void blockingInit();

    public ExperimentConfig getConfig() {
        return config;
    }

    public abstract void resume();

    public abstract boolean hasQueuedVideo();

    /** The prefetched response queued to play next, with its start descriptor and settings (null when none). */
    public PlayerResponseModel queuedResponse;
    public PlaybackStartDescriptor queuedDescriptor;
    public PlaybackStartSettings queuedSettings;

    /** Queues the prefetched response to play next, in place of one queued before. */
    public void queueNextVideo(PlayerResponseModel response, PlaybackStartDescriptor descriptor, PlaybackStartSettings settings) {
        this.queuedResponse = response;
        this.queuedDescriptor = descriptor;
        this.queuedSettings = settings;
    }

    /** The latest subtitle event of the player, which SubtitleEventListener hands on. */
    public SubtitleEvent subtitleEvent;

    public void onSubtitleEvent(SubtitleEvent event) {
        this.subtitleEvent = event;
    }

    public String getSessionId() {
        return sessionId;
    }
}

