package unnamed;

/**
 * 
 */
public class PlayerSession {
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
    public Object logger;
    public Object playbackContext;
    public boolean started;
    public PlaybackState playbackState;
    public EventSink eventSink;

    public long getCurrentPositionUs() {
        return 0L;
    }

    public Object getVideoId() {
        return videoId;
    }

    public Object getCurrentSource() {
        return null;
    }

    public ExperimentConfig snapshot() {
        return null;
    }

    public static Object blockingInit() {
        return null;
    }

    public ExperimentConfig getConfig() {
        return null;
    }

    public void resume() {
        
    }

    public Object hasQueuedVideo() {
        return null;
    }

    public Object getSessionId() {
        return sessionId;
    }
}

