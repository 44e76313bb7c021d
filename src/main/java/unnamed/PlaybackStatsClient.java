/*
 * The playback stats client of one player response: it holds the builder of the stats record it
 * reports, which ClientBytesFieldConsumer writes the encoded payload into. PlaybackStatsClientFactory
 * builds one with its collaborators and the starting values it derives from the response; the
 * values the factory passes as constants are named by no file and are kept in order under plain
 * names (the empty label, the two rates of 1, the "-" format, the unset times, the zero/ten counters
 * and the false switches).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.Vss3ConfigModel;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;

public final class PlaybackStatsClient {
    public final StatsRecordBuilder statsBuilder;
    public ScheduledExecutorService executor;
    public FormatSelector formatSelector;
    public ErrorLogger errorLogger;
    public TimeSource timeSource;
    public Clock3 clock;
    public StatsConfig statsConfig;
    public PlayerFlags playerFlags;
    public Map map;
    public StatsTagHolder tagHolder;
    public EventLogger eventLogger;
    public String clientId;
    public String videoId;
    public String contextId;
    public String label;
    public float rate;
    public float secondRate;
    public long durationMillis;
    public String format;
    public Optional audioTrackId;
    public SeekSource seekSource;
    public int reportingLevel;
    public int timeBase;
    public long startTime;
    public boolean statsEnabled;
    public boolean reportingActive;
    public boolean live;
    public boolean upcoming;
    public int videoItag;
    public int audioItag;
    public ViewConfig viewConfig;
    public ViewModeChangedEvent viewSnapshot;
    public Vss3ConfigModel vss3Config;
    public boolean firstSwitch;
    public long createdAt;
    public StatsEnvelopeBuilder envelopeBuilder;
    public StatsRecord defaultRecord;
    public long endTime;
    public boolean fromSecondarySource;
    public boolean secondSwitch;
    public int limit;
    public boolean loggingFlagEnabled;
    public boolean playbackFlagEnabled;
    public boolean secondPlaybackFlagEnabled;
    public boolean thirdSwitch;
    public boolean fourthSwitch;
    public int seekOffset;
    public String primaryTrackingParam;
    public String secondaryTrackingParam;

    public PlaybackStatsClient(StatsRecordBuilder statsBuilder) {
        this.statsBuilder = statsBuilder;
    }

    public PlaybackStatsClient(ScheduledExecutorService executor, FormatSelector formatSelector, ErrorLogger errorLogger, TimeSource timeSource, Clock3 clock, StatsConfig statsConfig, PlayerFlags playerFlags, Map map, StatsTagHolder tagHolder, EventLogger eventLogger, String clientId, String videoId, String contextId, String label, float rate, float secondRate, long durationMillis, String format, Optional audioTrackId, SeekSource seekSource, int reportingLevel, int timeBase, long startTime, boolean statsEnabled, boolean reportingActive, boolean live, boolean upcoming, int videoItag, int audioItag, ViewConfig viewConfig, ViewModeChangedEvent viewSnapshot, Vss3ConfigModel vss3Config, boolean firstSwitch, long createdAt, StatsEnvelopeBuilder envelopeBuilder, StatsRecordBuilder statsBuilder, StatsRecord defaultRecord, long endTime, boolean fromSecondarySource, boolean secondSwitch, int limit, boolean loggingFlagEnabled, boolean playbackFlagEnabled, boolean secondPlaybackFlagEnabled, boolean thirdSwitch, boolean fourthSwitch, int seekOffset, String primaryTrackingParam, String secondaryTrackingParam) {
        this(statsBuilder);
        this.executor = executor;
        this.formatSelector = formatSelector;
        this.errorLogger = errorLogger;
        this.timeSource = timeSource;
        this.clock = clock;
        this.statsConfig = statsConfig;
        this.playerFlags = playerFlags;
        this.map = map;
        this.tagHolder = tagHolder;
        this.eventLogger = eventLogger;
        this.clientId = clientId;
        this.videoId = videoId;
        this.contextId = contextId;
        this.label = label;
        this.rate = rate;
        this.secondRate = secondRate;
        this.durationMillis = durationMillis;
        this.format = format;
        this.audioTrackId = audioTrackId;
        this.seekSource = seekSource;
        this.reportingLevel = reportingLevel;
        this.timeBase = timeBase;
        this.startTime = startTime;
        this.statsEnabled = statsEnabled;
        this.reportingActive = reportingActive;
        this.live = live;
        this.upcoming = upcoming;
        this.videoItag = videoItag;
        this.audioItag = audioItag;
        this.viewConfig = viewConfig;
        this.viewSnapshot = viewSnapshot;
        this.vss3Config = vss3Config;
        this.firstSwitch = firstSwitch;
        this.createdAt = createdAt;
        this.envelopeBuilder = envelopeBuilder;
        this.defaultRecord = defaultRecord;
        this.endTime = endTime;
        this.fromSecondarySource = fromSecondarySource;
        this.secondSwitch = secondSwitch;
        this.limit = limit;
        this.loggingFlagEnabled = loggingFlagEnabled;
        this.playbackFlagEnabled = playbackFlagEnabled;
        this.secondPlaybackFlagEnabled = secondPlaybackFlagEnabled;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.seekOffset = seekOffset;
        this.primaryTrackingParam = primaryTrackingParam;
        this.secondaryTrackingParam = secondaryTrackingParam;
    }
}
