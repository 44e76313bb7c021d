/*
 * Builds a PlaybackStatsClient for one player response from fourteen injected providers. create
 * resolves each dependency, checking most of them for null. It then derives the client's starting
 * values from the response: the default audio track, the video and audio itags, duration,
 * reporting level, whether stats are on, and a snapshot of the player view. It also reads three
 * boolean flags from config streams, which can block the calling thread. Finally it passes
 * everything, with fresh envelope and record builders, to the PlaybackStatsClient constructor.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.innertube.model.player.Vss3ConfigModel;

import java.util.Collections;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class PlaybackStatsClientFactory {
    /**
     * create casts this to ProviderHolder2 and needs its delegate to be set;
     * formatSelectorProvider and errorLoggerProvider are used the same way.
     */
    public final Provider executorProvider;
    public final Provider formatSelectorProvider;
    public final Provider errorLoggerProvider;
    public final Provider timeSourceProvider;
    public final Provider clockProvider;
    private final Provider featuresProvider;
    public final Provider viewStateProvider;
    public final Provider statsConfigProvider;
    public final Provider playerFlagsProvider;
    private final Provider monitorProvider;
    /**
     * create casts this to InstanceProvider and reads its instance field instead of calling get;
     * seekOffsetSourceProvider is used the same way.
     */
    public final Provider mapProvider;
    private final Provider seekOffsetSourceProvider;
    public final Provider tagHolderProvider;
    public final Provider eventLoggerProvider;

    /**
     * Each getClass call throws NullPointerException on a null provider. statsConfigProvider,
     * seekOffsetSourceProvider and tagHolderProvider are stored without that check.
     */
    public PlaybackStatsClientFactory(Provider executorProvider, Provider formatSelectorProvider, Provider errorLoggerProvider, Provider timeSourceProvider, Provider clockProvider, Provider featuresProvider, Provider viewStateProvider, Provider statsConfigProvider, Provider playerFlagsProvider, Provider monitorProvider, Provider mapProvider, Provider seekOffsetSourceProvider, Provider tagHolderProvider, Provider eventLoggerProvider) {
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        formatSelectorProvider.getClass();
        this.formatSelectorProvider = formatSelectorProvider;
        errorLoggerProvider.getClass();
        this.errorLoggerProvider = errorLoggerProvider;
        timeSourceProvider.getClass();
        this.timeSourceProvider = timeSourceProvider;
        clockProvider.getClass();
        this.clockProvider = clockProvider;
        featuresProvider.getClass();
        this.featuresProvider = featuresProvider;
        viewStateProvider.getClass();
        this.viewStateProvider = viewStateProvider;
        this.statsConfigProvider = statsConfigProvider;
        playerFlagsProvider.getClass();
        this.playerFlagsProvider = playerFlagsProvider;
        monitorProvider.getClass();
        this.monitorProvider = monitorProvider;
        mapProvider.getClass();
        this.mapProvider = mapProvider;
        this.seekOffsetSourceProvider = seekOffsetSourceProvider;
        this.tagHolderProvider = tagHolderProvider;
        eventLoggerProvider.getClass();
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Resolves every dependency first, so a missing one fails before any response data is read.
     * playbackMode 0 is the only mode that can turn on stats, player config or the seek offset.
     */
    public final PlaybackStatsClient create(String contextId, String clientId, int playbackMode, PlayerResponseModel playerResponseModel) {
        Provider2 executorSource = ((ProviderHolder2) this.executorProvider).delegate;
        // A ProviderHolder2 with no delegate yet is treated as not ready, so calling create
        // before it is wired fails here.
        if (executorSource == null) {
            throw new IllegalStateException();
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorSource.get();
        scheduledExecutorService.getClass();
        Provider2 formatSelectorSource = ((ProviderHolder2) this.formatSelectorProvider).delegate;
        if (formatSelectorSource == null) {
            throw new IllegalStateException();
        }
        FormatSelector formatSelector = (FormatSelector) formatSelectorSource.get();
        formatSelector.getClass();
        Provider2 errorLoggerSource = ((ProviderHolder2) this.errorLoggerProvider).delegate;
        if (errorLoggerSource == null) {
            throw new IllegalStateException();
        }
        ErrorLogger errorLogger = (ErrorLogger) errorLoggerSource.get();
        errorLogger.getClass();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        timeSource.getClass();
        Clock3 clock3 = (Clock3) this.clockProvider.get();
        clock3.getClass();
        PlaybackFeatures features = (PlaybackFeatures) this.featuresProvider.get();
        features.getClass();
        PlayerStateModel viewState = (PlayerStateModel) this.viewStateProvider.get();
        viewState.getClass();
        // The stats config is not null-checked and is passed to the client as is.
        StatsConfig statsConfig = (StatsConfig) this.statsConfigProvider.get();
        PlayerFlags playerFlags = (PlayerFlags) this.playerFlagsProvider.get();
        playerFlags.getClass();
        PlaybackMonitor monitor = (PlaybackMonitor) this.monitorProvider.get();
        monitor.getClass();
        Map map = (Map) ((InstanceProvider) this.mapProvider).instance;
        map.getClass();
        Provider provider = this.seekOffsetSourceProvider;
        Provider provider2 = this.tagHolderProvider;
        // May be null; the seek offset at the end then falls back to -1.
        SeekOffsetSource seekOffsetSource = (SeekOffsetSource) ((InstanceProvider) provider).instance;
        StatsTagHolder tagHolder = (StatsTagHolder) provider2.get();
        tagHolder.getClass();
        EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
        eventLogger.getClass();
        String videoId = playerResponseModel.getVideoId();
        int defaultValue = ConstantsHolder.value;
        // Converts the response duration, e.g. 212 seconds becomes 212000 ms.
        long durationMillis = TimeUnit.SECONDS.toMillis(playerResponseModel.getDurationSeconds());
        Optional audioTrackId;
        if (playerResponseModel.hasStreamingData()) {
            // Takes the first audio format whose track is marked default. Its track id becomes the
            // result, and ofNullable turns a null id into an empty Optional. With no match, the
            // empty Optional from findFirst is kept.
            audioTrackId = playerResponseModel.getStreamingData().formats.stream().filter(new AudioFormatPredicate()).filter(new DefaultAudioTrackPredicate()).findFirst();
            if (audioTrackId.isPresent()) {
                AudioTrackProto audioTrack = ((FormatStreamModel) audioTrackId.get()).formatStream.audioTrack;
                audioTrackId = Optional.ofNullable((audioTrack == null ? AudioTrackProto.DEFAULT : audioTrack).trackId);
            }
        } else {
            audioTrackId = Optional.empty();
        }
        SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        TrackingUrlModel trackingUrl = playerResponseModel.getPlaybackTracking().trackingUrl;
        boolean featureActive = features.isActive();
        boolean live = playerResponseModel.isLive();
        FlagSet streamingFlags = playerFlags.streamingFlags;
        if (streamingFlags.count + 425 >= 0) {
            boolean ignored = FlagDefaults.current.enabled;
        }
        FlagDefault overrides = FlagDefaults.current;
        boolean overridesConfig = overrides.enabled;
        ClientConfig snapshot = (ClientConfig) streamingFlags.snapshot;
        boolean sourceFlagEnabled;
        if (snapshot == null) {
            sourceFlagEnabled = false;
        } else {
            // The boolean flag is read from the snapshot's flag map, with FlagMap.DEFAULT_INSTANCE
            // used when the map is absent. Only an entry whose valueCase is 1 is read, its value
            // cast to Boolean; a missing entry or any other case yields false. The three stream
            // lookups below follow the same rule.
            FlagMap flagMap = snapshot.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            Map flagEntries = Collections.unmodifiableMap(flagMap.values);
            FlagValue flagValue = (FlagValue) flagEntries.get(45796322L);
            if (flagValue == null || flagValue.valueCase != 1) {
                sourceFlagEnabled = false;
            } else {
                sourceFlagEnabled = (Boolean) flagValue.value;
            }
        }
        // Starts at 4 when the feature is active and 0 otherwise. The tracking URL's level then
        // replaces it unless the level is -1 or the override below applies.
        int reportingLevel = featureActive ? 4 : 0;
        boolean overrideLevel = false;
        // The override only applies when the flag is on, the feature is inactive, the video is
        // live and the mode is 0. It keeps the default level of 0 instead of the URL's level.
        if (sourceFlagEnabled && !featureActive && live && playbackMode == 0) {
            overrideLevel = true;
            playbackMode = 0;
        }
        // No tracking URL forces level 0. For example, with the feature active, a URL level of 2
        // gives 2, and a level of -1 keeps 4.
        if (trackingUrl == null) {
            reportingLevel = 0;
        } else if (!overrideLevel) {
            int level = trackingUrl.level;
            if (level != -1) {
                reportingLevel = level;
            }
        }
        int timeBase = timeSource.timeBase;
        // The player config is only read in mode 0, so every other mode takes the false branch
        // below.
        PlayerConfigModel playerConfig = playbackMode == 0 ? playerResponseModel.getPlayerConfig() : null;
        boolean statsEnabled;
        // Stats are on in mode 0 for player type 2 regardless of config. Otherwise they need mode
        // 0 and a config, plus either alwaysEnabled, or conditionallyEnabled with player type 1. A
        // missing playbackConfig falls back to PlaybackConfig.DEFAULT_INSTANCE.
        if (playbackMode == 0 && viewState.playerType == 2) {
            statsEnabled = true;
        } else if (playbackMode != 0 || playerConfig == null) {
            statsEnabled = false;
        } else {
            PlaybackConfigProto playbackConfig = playerConfig.settings.playbackConfig;
            if (playbackConfig == null) {
                playbackConfig = PlaybackConfigProto.DEFAULT_INSTANCE;
            }
            if (playbackConfig.alwaysEnabled) {
                statsEnabled = true;
            } else {
                PlaybackConfigProto playbackConfig2 = playerConfig.settings.playbackConfig;
                if (playbackConfig2 == null) {
                    playbackConfig2 = PlaybackConfigProto.DEFAULT_INSTANCE;
                }
                statsEnabled = playbackConfig2.conditionallyEnabled && viewState.playerType == 1;
            }
        }
        boolean reportingActive = playbackMode == 0 && features.isActive();
        int audioItag = 0;
        boolean liveForStats = playerResponseModel.isLive();
        boolean upcoming = playerResponseModel.isUpcoming();
        VideoStreamingData videoStreamingData = playerResponseModel.getStreamingData();
        int videoItag = 0;
        if (videoStreamingData != null) {
            // The video itag is the itag of the first "video" format. It is 0 when there is no
            // such format or no streaming data; the audio itag below uses the same rule with the
            // default-audio-track filters.
            Optional videoFormat = videoStreamingData.formats.stream().filter(new VideoFormatPredicate()).findFirst();
            videoItag = (videoFormat.isPresent() ? Optional.ofNullable(Integer.valueOf(((FormatStreamModel) videoFormat.get()).formatStream.itag)) : videoFormat).orElse(0);
        }
        VideoStreamingData audioStreamingData = playerResponseModel.getStreamingData();
        if (audioStreamingData != null) {
            Optional audioFormat = audioStreamingData.formats.stream().filter(new AudioFormatPredicate()).filter(new DefaultAudioTrackPredicate()).findFirst();
            audioItag = (audioFormat.isPresent() ? Optional.ofNullable(Integer.valueOf(((FormatStreamModel) audioFormat.get()).formatStream.itag)) : audioFormat).orElse(0);
        }
        ViewConfig viewConfig = viewState.viewConfig;
        PlaybackOptions viewport = viewState.getOptions();
        PlayerViewMode currentMode = viewState.getViewMode();
        // Fullscreen wins over minimized, so a view flagged as both reports FULLSCREEN.
        PlayerViewMode displayMode = viewState.fullscreen ? PlayerViewMode.FULLSCREEN : viewState.minimized ? PlayerViewMode.MINIMIZED : PlayerViewMode.DEFAULT;
        int width = viewport.width;
        int height = viewport.height;
        SurfaceSource surfaceSource = viewState.surfaceSource;
        RenderSurface surface;
        boolean surfaceReady;
        // The surface counts as ready only if the source exists, its surface exists and isReady
        // returns true. The source must be a DefaultSurfaceSource because of the cast.
        if (surfaceSource != null && (surface = ((DefaultSurfaceSource) surfaceSource).surface) != null && surface.isReady()) {
            surfaceReady = true;
        } else {
            surfaceReady = false;
        }
        ViewModeChangedEvent viewSnapshot = new ViewModeChangedEvent(currentMode, displayMode, width, height, surfaceReady, viewState.pauseOnLoad, viewState.playlistId);
        Vss3ConfigModel vss3Config = playerResponseModel.getPlaybackTracking().vss3Config;
        long now = clock3.now();
        // Fresh builders are made for every client, so clients never share envelope or record
        // state.
        StatsEnvelopeBuilder envelopeBuilder = (StatsEnvelopeBuilder) StatsEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        StatsRecord defaultStatsRecord = StatsRecord.DEFAULT_INSTANCE;
        StatsRecordBuilder recordBuilder = (StatsRecordBuilder) defaultStatsRecord.newBuilderForType();
        recordBuilder.ensureMutable();
        StatsRecord instance = (StatsRecord) recordBuilder.instance();
        // The record starts with playbackRate -1 and its bit marked as set before it is handed to
        // the client.
        instance.bitField |= 4;
        instance.playbackRate = -1.0f;
        HashMap responseValues = playerResponseModel.getResponseContext().values;
        // The response is treated as coming from a secondary source only when the source key maps
        // to 2. A missing key counts as 0, giving false.
        boolean fromSecondarySource = (responseValues.containsKey("PLAYER_RESPONSE_SOURCE_KEY") ? ((Long) responseValues.get("PLAYER_RESPONSE_SOURCE_KEY")).longValue() : 0L) == 2L;
        FlagSet loggingFlags = playerFlags.loggingFlags;
        if (loggingFlags.count + 22 >= 0) {
            boolean ignored = overrides.enabled;
        }
        boolean loggingOverride = overrides.enabled;
        ExperimentValues loggingStream = loggingFlags.stream;
        boolean loggingFlagEnabled;
        // The logging flag is taken from the stream's cached record when there is one. Otherwise
        // the method subscribes and waits for the first record, using
        // ClientConfig.DEFAULT_INSTANCE if the value is null, and with no stream it is false. The
        // wait blocks the thread that calls create.
        if (loggingStream != null) {
            ClientConfig record;
            if (loggingStream.cached == null) {
                // Subscribe and block until the first config record arrives.
                ConfigStream source = loggingStream.configStream;
                ClientConfig defaultClientConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    SubscribeHook hook = StreamHooks.subscribeHook;
                    source.subscribeInternal(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                record = (ClientConfig) (value == null ? defaultClientConfig : value);
            } else {
                record = loggingStream.cached;
            }
            FlagMap recordFlags = record.flags;
            if (recordFlags == null) {
                recordFlags = FlagMap.DEFAULT_INSTANCE;
            }
            recordFlags.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(recordFlags.values).get(45375646L);
            if (flagValue == null || flagValue.valueCase != 1) {
                loggingFlagEnabled = false;
            } else {
                loggingFlagEnabled = (Boolean) flagValue.value;
            }
        } else {
            loggingFlagEnabled = false;
        }
        // Read from playbackFlags with its own key, in the same way as the logging flag.
        ExperimentSection playbackFlags = playerFlags.playbackFlags;
        if (playbackFlags.offset + 94 >= 0) {
            boolean ignored = overrides.enabled;
        }
        boolean playbackOverride = overrides.enabled;
        ExperimentValues playbackStream = playbackFlags.stream;
        boolean playbackFlagEnabled;
        if (playbackStream != null) {
            ClientConfig record;
            if (playbackStream.cached == null) {
                // Subscribe and block until the first config record arrives.
                ConfigStream source = playbackStream.configStream;
                Object defaultClientConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    SubscribeHook hook = StreamHooks.subscribeHook;
                    source.subscribeInternal(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                record = (ClientConfig) (value != null ? value : defaultClientConfig);
            } else {
                record = playbackStream.cached;
            }
            FlagMap recordFlags = record.flags;
            if (recordFlags == null) {
                recordFlags = FlagMap.DEFAULT_INSTANCE;
            }
            recordFlags.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(recordFlags.values).get(45531434L);
            if (flagValue == null || flagValue.valueCase != 1) {
                playbackFlagEnabled = false;
            } else {
                playbackFlagEnabled = (Boolean) flagValue.value;
            }
        } else {
            playbackFlagEnabled = false;
        }
        // Reads playbackFlags a second time with a different key, so the stream may be subscribed
        // to again if nothing is cached yet.
        ExperimentSection secondPlaybackFlags = playerFlags.playbackFlags;
        if (secondPlaybackFlags.offset + 108 >= 0) {
            boolean ignored = overrides.enabled;
        }
        boolean secondPlaybackOverride = overrides.enabled;
        ExperimentValues secondPlaybackStream = secondPlaybackFlags.stream;
        boolean secondPlaybackFlagEnabled;
        if (secondPlaybackStream != null) {
            ClientConfig record;
            if (secondPlaybackStream.cached == null) {
                // Subscribe and block until the first config record arrives.
                ConfigStream source = secondPlaybackStream.configStream;
                Object defaultClientConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    SubscribeHook hook = StreamHooks.subscribeHook;
                    source.subscribeInternal(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    StreamHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                record = (ClientConfig) (value != null ? value : defaultClientConfig);
            } else {
                record = secondPlaybackStream.cached;
            }
            FlagMap recordFlags = record.flags;
            if (recordFlags == null) {
                recordFlags = FlagMap.DEFAULT_INSTANCE;
            }
            recordFlags.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(recordFlags.values).get(45615662L);
            if (flagValue == null || flagValue.valueCase != 1) {
                secondPlaybackFlagEnabled = false;
            } else {
                secondPlaybackFlagEnabled = (Boolean) flagValue.value;
            }
        } else {
            secondPlaybackFlagEnabled = false;
        }
        // The seek offset is read only in mode 0 with a seek offset source present; otherwise it
        // is -1. The tracking params come from the response's playback tracking.
        return new PlaybackStatsClient(scheduledExecutorService, formatSelector, errorLogger, timeSource, clock3, statsConfig, playerFlags, map, tagHolder, eventLogger, clientId, videoId, contextId, "", 1.0f, 1.0f, durationMillis, "-", audioTrackId, seekSource, reportingLevel, timeBase, -1L, statsEnabled, reportingActive, liveForStats, upcoming, videoItag, audioItag, viewConfig, viewSnapshot, vss3Config, false, now, envelopeBuilder, recordBuilder, defaultStatsRecord, -1L, fromSecondarySource, false, 10, loggingFlagEnabled, playbackFlagEnabled, secondPlaybackFlagEnabled, false, false, playbackMode == 0 && seekOffsetSource != null ? seekOffsetSource.getSeekOffset() : -1, playerResponseModel.getPlaybackTracking().trackingParams.primaryParam, playerResponseModel.getPlaybackTracking().trackingParams.secondaryParam);
    }
}
