package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.base.Supplier;

import java.util.Optional;

/**
 * A state of the player (EMPTY, DEFAULT, PAUSED, READY, ENDED) and the time and config snapshot the
 * callers read from a state.
 */
public class PlayerState {
    public static final PlayerState EMPTY = new PlayerState();
    public long startUs;
    public long offsetMs;
    public int value;
    public static final PlayerState defaultState = new PlayerState();
    public static final PlayerState DEFAULT = new PlayerState();
    public static final PlayerState PAUSED = new PlayerState();
    public static final PlayerState READY = new PlayerState();
    public static final PlayerState ENDED = new PlayerState();
    public Optional currentTimeMs;
    public ExperimentConfig config;
    public PlayerConfigModel playerConfig;
    public CacheContext cacheContext;
    public VideoStreamingData streamingData;
    public EventLogger eventLogger;
    public boolean daiStitchedAdsEnabled;
    /** Gives the current time each time the state asks. */
    public Supplier clock;

    public PlayerState() {
    }

    /**
     * The state of a live playback (stream types 8 to 10): its player config, cache context,
     * streaming data and event logger, whether stitched ads are on, and the clock it reads.
     */
    public PlayerState(PlayerConfigModel playerConfig, CacheContext cacheContext, VideoStreamingData streamingData,
            EventLogger eventLogger, boolean daiStitchedAdsEnabled, Supplier clock) {
        this.playerConfig = playerConfig;
        this.cacheContext = cacheContext;
        this.streamingData = streamingData;
        this.eventLogger = eventLogger;
        this.daiStitchedAdsEnabled = daiStitchedAdsEnabled;
        this.clock = clock;
    }

    public Optional getCurrentTimeMs() {
        return currentTimeMs;
    }

    /** The current time in ms, 0 when the state knows none (WatchWhileAdsSlotsSupplier adds its delay to it). */
    public long getTimeMs() {
        return currentTimeMs != null && currentTimeMs.isPresent() ? ((Number) currentTimeMs.get()).longValue() : 0L;
    }

    public ExperimentConfig snapshot() {
        return config;
    }
}

