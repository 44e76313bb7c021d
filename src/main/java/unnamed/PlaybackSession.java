/*
 * Holds the shared, mostly public and volatile state of one playback: its configs, streaming data,
 * chosen audio and video formats, position, seek source and experiment-flag switches, which the
 * surrounding player classes read and write. The constructor copies values out of a
 * PlaybackConfig, resolves several flags from client config (from a cache, or by blocking on a
 * config stream) and builds its helpers. selectFormat records each chosen format. Once audio, and
 * video where it is needed, are known and audio is active, it sends a FormatEvent through
 * dispatchFormatEvent. onPlaybackEvent re-sends or changes that state for selection indices 0, 1,
 * 10001 and 10002, and the mode source and current request share the session's own monitor.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$ServerPlaybackStartConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackSession {

    /**
     * The host player: it supplies positions and the format checker, and is told when the audio
     * format changes.
     */
    public final PlayerHost playerHost;

    public final String videoId;

    /**
     * The config this session was built from; the constructor copies ids, flags, listeners,
     * license data and positions out of it.
     */
    public PlaybackConfig playerConfigLegacy;

    /**
     * Copied from config.playerConfig before any flag work. The live-stream branch of the
     * constructor, onPlaybackEvent's bandwidth threshold and isSpecialFormatType's ad type all
     * read its settings.
     */
    public volatile PlayerConfigModel playerConfig;

    /**
     * Source of format lookups: selectFormat and the index 1 case of onPlaybackEvent resolve ids
     * through its n() map, and getVideoId, getPlaybackType and isSpecialFormatType read its
     * fields. The constructor dereferences it unconditionally, so config.streamingData must be
     * non-null.
     */
    public volatile VideoStreamingData streamingData;

    public volatile PlayerState currentPlayerState;

    /**
     * An EventListener wrapping config.eventSink, assigned once in the constructor;
     * dispatchFormatEvent casts it back to EventListener to reach its dispatcher, so it must keep
     * that type.
     */
    public final EventSink eventSink;

    /**
     * May be null; the constructor's ctype log reports that case as null.
     */
    public final MediaCacheBackend playerAdapter;

    /**
     * Tells getLoadState, getQualityCode and onPlaybackEvent whether formats come from the client
     * (kind ordinal 0, backed by a FormatSourceHolder) or from the server (ordinal 1, read through
     * stateHolder). setModeSource replaces it with a wrapper.
     */
    public volatile FormatSelection playbackModeSource;

    public final CacheContext playerParams;

    public final PlaybackHandler handler;

    /**
     * Written by selectFormat and read by getCurrentRequest under the session's monitor;
     * onPlaybackEvent reads it without that lock.
     */
    public SelectionRequest currentRequest;

    /**
     * Set by selectFormat for audio mime types; no format event is sent from selectFormat or the
     * index 1 and 10002 paths while it is null.
     */
    public FormatStreamModel currentAudioFormat;

    /**
     * Set by selectFormat for video mime types; the index 10002 case of onPlaybackEvent clears it,
     * and the index 1 case re-resolves it against the current streaming data.
     */
    public FormatStreamModel selectedVideoFormat;

    /**
     * Candidate video format: seeded with the client source's default format, replaced by the best
     * pick in the index 10001 case of onPlaybackEvent, and cleared by index 10002.
     */
    FormatStreamModel nextVideoFormat;

    /**
     * Source infos are remembered from SourceInfoPair options while flag 45703806 is on, and
     * paired back into the server options of later format events.
     */
    private MediaSource$MediaSourceInfo audioSourceInfo;

    private MediaSource$MediaSourceInfo videoSourceInfo;

    /**
     * Starts as an empty list; the constructor replaces it with the output of filterFormats only
     * when a license manager exists.
     */
    public volatile ArrayList formatList;

    public volatile ModeSourceHolder manifestState;

    public final boolean isLiveStream;

    public volatile boolean hasProgressiveFormat;

    // Format id to cached value, consulted when reporting format events
    public final Map cachedFormats;

    /**
     * Starts as ArrayWrapper.EMPTY; the constructor fills it from the streaming data's authorized
     * format list, and hasUnauthorizedNonAudio casts each element to AuthorizedFormat.
     */
    public FloatArrays adaptiveFormats;

    /**
     * Gate for format events: while it is false, selectFormat stores no request, sends no event
     * and leaves qualityState alone, and onPlaybackEvent does nothing.
     */
    public boolean isAudioFormatActive;

    public final LicenseManager licenseManager;

    public volatile byte[] sessionId;

    public volatile PlaybackLicense playbackLicense;

    public boolean selectedAudioTrack;

    public boolean selectedVideoTrack;

    public volatile StateHolder stateHolder;

    /** Where the playback's latency ticks go. */
    public final CsiSourceImpl csiSource = new CsiSourceImpl();

    /** Moves this session's player; set by the player that plays it. */
    public volatile PlaybackSeeker playbackController;

    public int bufferState;

    public volatile PlayerStateListener stateListenerSession;

    public final PlaybackEvents bandwidthMeter;

    /**
     * Value of boolean flag 45697229 at construction; false when there is no flag source or the
     * flag holds no boolean value.
     */
    public final boolean isFeatureEnabledA;

    public MediaSourceHolder playerClock;

    public PlaybackSession relatedSession;

    public boolean isSeekPending;

    public boolean isPrepared;

    public boolean isReleased;

    public boolean isInterrupted;

    public boolean isTransitioning;

    public boolean isPreloaded;

    /**
     * Written together with the position by updatePosition; starts as unknown.
     */
    public volatile SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;

    public int seekMode;

    public long lastSeekTimeMs;

    public long lastPositionMs;

    /**
     * 0 until the constructor copies config.formatLimit into it.
     */
    public int formatLimit;

    public volatile boolean isPlaybackStarted;

    public EventLogger eventLogger;

    /** The proof-of-origin token attached to the playback, or null when none is. */
    public volatile PlaybackPolicy playbackPolicy;

    /**
     * In milliseconds. Starts at the long value of flag 45382718 (0 without it);
     * getCurrentPositionUs returns that exact value unscaled, and updatePosition compares negative
     * positions against it.
     */
    public volatile long currentPositionMs;

    public volatile float playbackSpeed;

    public final RequestTracker requestTracker;

    public volatile boolean isFormatSelected;

    /**
     * Read by the adaptive track selector: whether the session loads without low latency (no
     * track switch then), whether its first selection event was posted (set once, by the
     * selector), whether its video may move to the switching renderer, whether the server picks
     * its formats (its state holder then supplies the selections), and its playback stats.
     */
    public volatile boolean isLoading;
    public volatile boolean isMuted;
    public volatile boolean rendererSwitchEnabled;
    public volatile boolean isModeBased;
    public final PlaybackStats stats = new PlaybackStats();

    /**
     * Built in the constructor with mode 1, a multiplier of 1.0 and both volumes at 1.0; passed as
     * the last argument of every format event this class sends.
     */
    public volatile FormatOptions formatSelectionOptions;

    /**
     * Value of flag 45857071 at construction; it lets isSpecialFormatType count live stream modes
     * 11 and 12 as well as 8 to 10.
     */
    private final boolean isFeatureEnabledB;

    /**
     * Fixed at construction: true only for live streams whose hot config d field and whose server
     * start config b field are both set.
     */
    public final boolean isServerPlaybackEnabled;

    public final DrmSessionManager loadControl;

    public int formatLimit2;

    public final long startPositionMs;

    public final long durationMs;

    /**
     * Last code computed by getQualityCode; the constructor, selectFormat and onPlaybackEvent
     * write it only while flag 45844128 is on.
     */
    public volatile String qualityLabel;

    /**
     * Holds a DecoderImplementation and starts at INVALID; while flag 45712886 is on, selectFormat
     * stores the request's decoder, or INVALID when the request has none.
     */
    public final AtomicReference qualityState;

    /**
     * The session linked to this one, whose decoder implementation a failed decoder choice may
     * retry with (DecoderInfoSelectorImpl); null when none is linked.
     */
    public volatile PlaybackSession linkedSession;

    public volatile boolean ignoreErrorPrompt;

    public volatile boolean isStopped;

    /** The clip bounds of the playback in milliseconds; -1 for none. */
    public long clipStartMs = -1L;

    /**
     * Paired with clipStartMs; -1 marks no end.
     */
    public long clipEndMs = -1L;

    /** The user's preferences for this playback. */
    public volatile UserPreferenceState preferenceState;

    /** The hooks of this playback's life, set by the media fetch controller wrapper. */
    public final PlaybackReleaseHooks lifecycle = new PlaybackReleaseHooks();

    /** Whether playback is stalled (ProgressStateConsumer: buffering away from its target). */
    public volatile boolean stalled;
    /** The start stage of the player's controller: 0 new, 2 reached by a queued transition. */
    public int startState;
    /** Bit 1: play when ready. */
    public int flags;
    /** Whether the platypus media source manager plays this playback. */
    public boolean usesPlatypus;
    /** The live offset subtracted from the start position; -1 for none. */
    public long liveOffsetMs = -1L;
    /** The client playback nonce. */
    public String cpn;
    /** The stream config a controller for this playback is built from. */
    public StreamConfig streamConfig;
    /**
     * Created unstarted; no code in this class starts it.
     */
    public final com.google.common.base.Stopwatch stopwatch = com.google.common.base.Stopwatch.createUnstarted();
    public FormatChangeListener formatListener;

    // Experiment flags are read from the cached client config, or by blocking on the config stream.
    public PlaybackSession(PlayerHost host, PlaybackConfig config,
                           PlayerState state, FormatSelection formatSelection, ScheduledExecutorService executor,
                           CacheContext context, DrmSessionManager drmSessionManager,
                           boolean isLiveStream, MediaCacheBackend adapter) {
        // Stays false unless the live-stream branch below finds both server start settings on.
        boolean serverPlaybackStart = false;
        this.seekMode = 0;
        this.lastSeekTimeMs = -1L;
        this.lastPositionMs = -1L;
        this.formatLimit = 0;
        this.playbackSpeed = 1.0f;
        this.formatList = new ArrayList();
        this.adaptiveFormats = ArrayWrapper.EMPTY;
        this.stateHolder = StateHolder.INITIAL;
        this.cachedFormats = new ConcurrentHashMap();
        this.qualityState = new AtomicReference(DecoderImplementation.INVALID);
        this.videoId = config.videoId;
        this.playerConfigLegacy = config;
        this.playerConfig = config.playerConfig;
        this.eventSink = new EventListener(config.eventSink);
        this.licenseManager = config.licenseManager;
        this.streamingData = config.streamingData;
        this.manifestState = config.manifestState;
        this.currentPlayerState = state;
        // The mode source and the context must be assigned before the quality label at the end of
        // the constructor calls getQualityCode, which reads both.
        this.playbackModeSource = formatSelection;
        this.playerHost = host;
        this.playerParams = context;

        ConfigCache mediaFlags = context.mediaFlags;
        if (mediaFlags.flagOffset + 215 >= 0) {
            boolean checked = FlagRegistry.current.initialized;
        }
        FlagSnapshot snapshot = FlagRegistry.current;
        boolean ready = snapshot.initialized;
        ClientConfigSource mediaFlagSource = mediaFlags.flagSource;
        boolean featureA;
        if (mediaFlagSource != null) {
            ClientConfig clientConfig;
            // Flag reads in this class share one lookup: the source's cachedConfig when it is set,
            // otherwise a BlockingFirstObserver subscribed to its config stream whose first value
            // is used (ClientConfig.DEFAULT when that value is null). Construction can therefore
            // block the calling thread until the stream emits.
            if (mediaFlagSource.cachedConfig == null) {
                ConfigStream configStream = mediaFlagSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Throwables other than NullPointerException go through throwIfFatal and
                    // StreamPlugins.onError, then are rethrown as a NullPointerException with the
                    // original as its cause. Callers therefore see subscribe failures only as
                    // NullPointerException, unless throwIfFatal throws first.
                    StreamExceptions.throwIfFatal(e);
                    StreamPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = mediaFlagSource.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            // Boolean flags use value case 1 and are read by casting the value to Boolean; a
            // missing flag or any other case yields false. A null flag map falls back to
            // FlagMap.DEFAULT.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45697229L);
            if (flagValue != null && flagValue.valueCase == 1) {
                featureA = (Boolean) flagValue.value;
            } else {
                featureA = false;
            }
        } else {
            featureA = false;
        }
        this.isFeatureEnabledA = featureA;

        ConfigCache featureBFlags = context.mediaFlags;
        if (featureBFlags.flagOffset + 515 >= 0) {
            boolean checked = snapshot.initialized;
        }
        boolean featureBReady = snapshot.initialized;
        ClientConfigSource featureBSource = featureBFlags.flagSource;
        boolean featureB;
        if (featureBSource != null) {
            ClientConfig clientConfig;
            if (featureBSource.cachedConfig == null) {
                ConfigStream configStream = featureBSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    StreamExceptions.throwIfFatal(e);
                    StreamPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = featureBSource.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            // Same lookup as for the first flag, here for flag 45857071.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45857071L);
            if (flagValue != null && flagValue.valueCase == 1) {
                featureB = (Boolean) flagValue.value;
            } else {
                featureB = false;
            }
        } else {
            featureB = false;
        }
        this.isFeatureEnabledB = featureB;

        this.eventLogger = config.eventLogger;
        this.playbackLicense = config.playbackLicense;
        this.sessionId = config.sessionId;
        this.handler = new PlaybackHandler(this, executor);
        this.isLiveStream = isLiveStream;
        // Only live streams consult the hot config, which has its own ClientConfigSource and the
        // same cached-or-blocking lookup.
        if (isLiveStream) {
            ClientConfigSource hotConfig = context.hotConfig;
            ClientConfig clientConfig;
            if (hotConfig.cachedConfig == null) {
                ConfigStream configStream = hotConfig.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    StreamExceptions.throwIfFatal(e);
                    StreamPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = hotConfig.cachedConfig;
            }
            MediaConfig mediaConfig = clientConfig.mediaConfig;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig =
                    (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
            // Null protos fall back to their default instances, whose boolean fields are false, so
            // a missing hot or common config leaves server playback start off.
            if ((fetchConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : fetchConfig).d) {
                // Reads the playerConfig assigned earlier from config; its settings must be
                // present when the hot config's d field is set.
                MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = this.playerConfig.settings.mediaCommonConfig;
                MediaCommonConfigOuterClass$ServerPlaybackStartConfig startConfig = (commonConfig == null
                        ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).j;
                if ((startConfig == null ? MediaCommonConfigOuterClass$ServerPlaybackStartConfig.getDefaultInstance() : startConfig).b) {
                    serverPlaybackStart = true;
                }
            }
        }
        this.isServerPlaybackEnabled = serverPlaybackStart;

        this.loadControl = drmSessionManager;
        this.startPositionMs = config.startPositionMs;
        this.durationMs = config.durationMs;
        this.playerAdapter = adapter;

        // Flag 45382718 holds the minimum starting position
        ConfigCache positionFlags = context.mediaFlags;
        // Position flags come from the configProvider rather than a ClientConfigSource, so this
        // read does not wait on a stream; long values use value case 2.
        if (positionFlags.providerOffset + 9 >= 0) {
            boolean checked = snapshot.initialized;
        }
        boolean positionReady = snapshot.initialized;
        ConfigProvider provider = positionFlags.configProvider;
        long minPosition = 0L;
        if (provider != null) {
            FlagMap flagMap = provider.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45382718L);
            if (flagValue != null && flagValue.valueCase == 2) {
                minPosition = (Long) flagValue.value;
            }
        }
        // Example: with flag 45382718 absent the start value is 0; with the flag set to 5 it is 5,
        // which getCurrentPositionUs then returns as 5 rather than 5000.
        this.currentPositionMs = minPosition;

        final EventSink events = config.eventSink;
        // The request tracker gets the raw config.eventSink, not the EventListener wrapper kept in
        // eventSink.
        this.requestTracker = new RequestTracker(context, events);

        FormatOptionsBuilder builder = new FormatOptionsBuilder();
        builder.mode = 1;
        short mask = builder.setFields;
        builder.multiplier = 1.0F;
        builder.outputVolume = 1.0F;
        builder.inputVolume = 1.0F;
        // Bits 0, 6, 7 and 8 (0x1c1) are ORed into whatever the builder's set-fields mask already
        // held.
        builder.setFields = (short) (mask | 0x1c1);
        this.formatSelectionOptions = builder.build();

        final String streamId = streamingData.f;
        final SessionListener sessionListener = new SessionListener(this);
        final PlayerConfigModel currentConfig = this.playerConfig;
        // The getClass() calls force a NullPointerException here if the config or the sink is
        // null, before the listeners capture them.
        currentConfig.getClass();
        final ConfigSupplier configSupplier = new ConfigSupplier(currentConfig);
        final EventSink sink = config.eventSink;
        sink.getClass();
        final EventSinkListener sinkListener = new EventSinkListener(sink);
        // PlaybackEvents is composed of a listener on this session, a supplier over the player
        // config captured above, and a listener on the raw event sink.
        this.bandwidthMeter = new PlaybackEvents(sessionListener, configSupplier, sinkListener);

        ConfigCache ctypeFlags = context.playerFlags;
        if (ctypeFlags.flagOffset + 34 >= 0) {
            boolean checked = snapshot.initialized;
        }
        boolean ctypeReady = snapshot.initialized;
        ConfigProvider ctypeProvider = ctypeFlags.configProvider;
        if (ctypeProvider != null) {
            FlagMap flagMap = ctypeProvider.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45369959L);
            // With flag 45369959 on, logs the cache backend kind under ctype: null for no adapter,
            // then noopytm, then ytm, or simple for any other backend. NoopYtmCacheBackend is
            // tested before YtmCacheBackend.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                this.eventLogger.log("ctype",
                        adapter == null ? "null"
                        : adapter instanceof NoopYtmCacheBackend ? "noopytm" : adapter instanceof YtmCacheBackend ? "ytm" : "simple");
            }
        }

        VideoStreamingData data = this.streamingData;
        // Without a license manager, formatList stays the empty list; if the manager's filter is
        // null, filterFormats also returns an empty list.
        if (this.licenseManager != null) {
            this.formatList = filterFormats(data.q, this.licenseManager.getFormatFilter());
        }

        this.stateListenerSession = config.stateListener;
        this.formatLimit = config.formatLimit;
        // Authorized formats come from the streaming data's c.l enum list: converted through
        // StreamingDataOuterClass$StreamingData.a, mapped by StreamMapper, collected, then cast to
        // FloatArrays.
        EnumValueList authorizedFormats = data.c.l;
        EnumListConverter converter = StreamingDataOuterClass$StreamingData.a;
        this.adaptiveFormats = (FloatArrays) (new ProtoStreamSource(authorizedFormats, converter)).stream()
                .map(new StreamMapper()).collect(AdSlotCollectors.TO_LIST);

        ConfigCache qualityFlags = context.mediaFlags;
        if (qualityFlags.flagOffset + 497 >= 0) {
            boolean checked = snapshot.initialized;
        }
        boolean qualityReady = snapshot.initialized;
        ClientConfigSource qualitySource = qualityFlags.flagSource;
        if (qualitySource != null) {
            ClientConfig clientConfig;
            if (qualitySource.cachedConfig == null) {
                ConfigStream configStream = qualitySource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    StreamExceptions.throwIfFatal(e);
                    StreamPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = qualitySource.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45844128L);
            // isPlaybackStarted is still false here, so the label becomes i unless getQualityCode
            // returns null, or a user quality setting or the stream's bitrate mode decides first.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                this.qualityLabel = getQualityCode(1);
            }
        }
    }

    public static ArrayList filterFormats(List list, FormatFilter filter) {
        // A null filter yields a new empty list. Otherwise entries must pass FormatCandidateFilter
        // and then the license filter, are mapped by FormatMapper and collected through
        // ListFactory, which must produce an ArrayList for the cast to hold.
        return filter == null ? new ArrayList()
                : (ArrayList) list.stream().filter(new FormatCandidateFilter()).filter(new FormatFilterPredicate(filter))
                .map(new FormatMapper()).collect(Collectors.toCollection(new ListFactory()));
    }

    // Single-letter code describing why the current quality was chosen
    private final String getQualityCode(int mode) {
        // A null code for the mode makes the method return null without looking at settings or
        // stream limits.
        String qualityCode = QualityCodes.codeFor(mode);
        StreamLimits info = null;
        String overrideCode = null;
        if (qualityCode != null) {
            ModeSource source = getCurrentSource();
            PlayerSettingsView settings = playerParams.settingsView;
            QualitySetting setting;
            if (settings != null) {
                // Without a settings view there is no user setting, and the stream limits and play
                // state decide the code.
                setting = settings.getQualitySetting(videoId);
            } else {
                setting = null;
            }
            // User quality settings come first: data saver gives z and higher quality gives q,
            // before the stream's bitrate mode is looked at.
            if (setting == QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER) {
                overrideCode = "z";
            } else if (setting == QualitySetting.VIDEO_QUALITY_SETTING_HIGHER_QUALITY) {
                overrideCode = "q";
            } else {
                // Mode 10002 skips the stream limits, so a bitrate mode never decides its code.
                if (mode != 10002) {
                    info = source.getMode();
                }
                if (info != null) {
                    // Bitrate mode 2 returns s and bitrate mode 1 returns m directly.
                    if (info.bitrateMode == 2) {
                        return "s";
                    }
                    if (info.bitrateMode == 1) {
                        return "m";
                    }
                }
                // Otherwise the code is i before playback starts, a for modes 1 and 10000, and the
                // mode's own QualityCodes entry for any other mode. Example: mode 7 after playback
                // started, with no user setting and bitrate mode 0, gives codeFor(7).
                overrideCode = !isPlaybackStarted ? "i" : mode != 1 && mode != 10000 ? QualityCodes.codeFor(mode) : "a";
            }
        }
        return overrideCode;
    }

    private final void dispatchFormatEvent(StreamLimits modeInfo, int index, QualityInfo qualityInfo, String qualityCode,
            SourceInfoHolder localFormatSelectionOptions, FormatOptions serverFormatSelectionOptions) {
        Object defaultEvent = FormatEvent.DEFAULT;
        // Snapshots the current video and audio formats and the source's qualities and audio
        // tracks; each getCurrentSource call takes the session monitor.
        FormatStreamModel videoFormat = selectedVideoFormat;
        FormatStreamModel audioFormat = currentAudioFormat;
        VideoQuality[] qualities = getCurrentSource().getQualities();
        AudioTrack[] audioTracks = getCurrentSource().getAudioTracks();
        PlayerHost playerController = playerHost;

        // pos0 is the player position converted from microseconds to milliseconds, plus the window
        // offset, or -1 when there is no position. The two special values -9223372036854775807 and
        // Long.MIN_VALUE are not divided.
        PositionInfo posInfo = playerController.getPlayerPosition();
        long pos0;
        if (posInfo == null) {
            pos0 = -1L;
        } else {
            long position = posInfo.timeUs;
            int level = CipherConstants.level;
            pos0 = (position != -9223372036854775807L && position != Long.MIN_VALUE ? position / 1000L : position)
                    + playerController.exoPlayer.getWindowOffset();
        }

        // pos1 is the same millisecond position plus the engine's own position in its timeline,
        // also converted to milliseconds. The host's player must be a PlayerEngine for this cast.
        PositionInfo posInfo2 = playerController.getPlayerPosition();
        long pos1;
        if (posInfo2 == null) {
            pos1 = -1L;
        } else {
            long position = posInfo2.timeUs;
            int level = CipherConstants.level;
            long positionMs = position != -9223372036854775807L && position != Long.MIN_VALUE ? position / 1000L : position;
            PlayerEngine engine = (PlayerEngine) playerController.exoPlayer;
            engine.verifyThread();
            long v = engine.getPositionUs(engine.timeline);
            pos1 = positionMs + (v != -9223372036854775807L && v != Long.MIN_VALUE ? v / 1000L : v);
        }

        FormatResolver sync = playerController.eventRelay;
        BufferCounters counters = sync.counters;
        // The second progress value is baseValue, plus counters.extra when counters exist.
        int v2 = counters != null ? sync.baseValue + counters.extra : sync.baseValue;
        // Example: a position of 5,000,000 us, a window offset of 500 ms and an engine position of
        // 100,000 us give pos0 5500, pos1 5100 and a lag of 400. With no position both are -1 and
        // the lag is 0; a negative difference clamps to 0.
        long lag = Math.max(0L, pos0 - pos1);
        PlaybackProgress newProgress = new PlaybackProgress(lag, v2);

        ConfigCache cache = playerParams.playerFlags;
        if (cache.flagOffset + 227 >= 0) {
            boolean checked = FlagRegistry.current.initialized;
        }
        boolean ready = FlagRegistry.current.initialized;
        ClientConfigSource flagSource = cache.flagSource;
        String cachedValue = null;
        if (flagSource != null) {
            ClientConfig clientConfig;
            if (flagSource.cachedConfig == null) {
                ConfigStream configStream = flagSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    StreamExceptions.throwIfFatal(e);
                    StreamPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = flagSource.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45647164L);
            // With flag 45647164 in the player flags, the event carries the cachedFormats entry
            // keyed by the selected video's stream id. It stays null when the flag is off, there
            // is no video or id, or there is no entry.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                FormatStreamModel selected = this.selectedVideoFormat;
                if (selected != null) {
                    String streamId = selected.f;
                    if (streamId != null) {
                        cachedValue = (String) this.cachedFormats.get(streamId);
                    }
                }
            }
        }

        int playTime = qualityInfo.index;
        long timestamp = qualityInfo.timeMs;
        EventSink sink = this.eventSink;
        // qualityInfo.index goes in as playTime and its timeMs as the timestamp; the separate
        // index argument is the caller's selection index.
        FormatEvent formatEvent = new FormatEvent(videoFormat, audioFormat, null, qualities, audioTracks, modeInfo, index,
                timestamp, playTime, newProgress, qualityCode, cachedValue, localFormatSelectionOptions,
                serverFormatSelectionOptions);
        ((EventListener) sink).dispatcher.onFormatEvent(formatEvent);
    }

    /**
     * Returns microseconds: the position times 1000, except that a position equal to the value of
     * flag 45382718 is returned as that value, unscaled. Example: with the flag absent, position 0
     * gives 0 and position 1500 gives 1,500,000; with the flag at 7, position 7 gives 7, not 7000.
     */
    public final long getCurrentPositionUs() {
        ConfigCache cache = playerParams.mediaFlags;
        int check = cache.providerOffset + 9;
        // The position is read once, before the flags, so a concurrent updatePosition cannot
        // change which branch is taken.
        long position = this.currentPositionMs;
        if (check >= 0) {
            boolean checked = FlagRegistry.current.initialized;
        }
        FlagSnapshot snapshot = FlagRegistry.current;
        boolean ready = snapshot.initialized;
        ConfigProvider provider = cache.configProvider;
        long value = 0L;
        long minPosition;
        if (provider != null) {
            FlagMap flagMap = provider.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45382718L);
            if (flagValue != null && flagValue.valueCase == 2) {
                minPosition = (Long) flagValue.value;
            } else {
                minPosition = 0L;
            }
        } else {
            minPosition = 0L;
        }
        if (position == minPosition) {
            if (check >= 0) {
                boolean checked = snapshot.initialized;
            }
            boolean stillReady = snapshot.initialized;
            // The flag is read a second time through the same provider, so the result follows the
            // provider's config at this moment.
            if (provider != null) {
                FlagMap flagMap = provider.getConfig().flags;
                if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45382718L);
                if (flagValue != null && flagValue.valueCase == 2) {
                    value = (Long) flagValue.value;
                }
            }
        } else {
            value = position * 1000L;
        }
        return value;
    }

    /**
     * Synchronized on the session: the same monitor that setModeSource, getCurrentRequest and the
     * request store in selectFormat use.
     */
    public final synchronized ModeSource getCurrentSource() {
        return playbackModeSource.getModeSource();
    }

    public final synchronized SelectionRequest getCurrentRequest() {
        return this.currentRequest;
    }

    /**
     * The client kind (ordinal 0) reads the decoder from the FormatSourceHolder's info. The server
     * kind (ordinal 1) reads it from the state holder's entry, and gives null when there is none.
     * Any other kind throws a RuntimeException with no message or cause.
     */
    public final DecoderImplementation getLoadState() {
        FormatSelection selection = playbackModeSource;
        int ordinal = selection.getKind().ordinal();
        DecoderImplementation loadState;
        if (ordinal != 0) {
            loadState = null;
            if (ordinal != 1) {
                throw new RuntimeException(null, null);
            }
            StateEntry stateEntry = this.stateHolder.entry;
            if (stateEntry != null) {
                loadState = ((StateSnapshot) stateEntry).decoder;
            }
        } else {
            loadState = ((FormatSourceHolder) selection.getSourceHolder()).info.decoder;
        }
        return loadState;
    }

    /**
     * Reads the id from the current streaming data rather than the videoId captured at
     * construction, holding the session monitor.
     */
    public final synchronized String getVideoId() {
        return streamingData.f;
    }

    public final UserPreferenceState getPreferenceState() {
        return this.preferenceState;
    }

    /** The stream type of the current streaming data (8 to 12 are the live ones). */
    public final int getPlaybackType() {
        return this.streamingData.streamType;
    }

    /**
     * Identity equality: two sessions are equal only when they are the same object.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    /**
     * Records one chosen format by id and, once enough is known, sends a format event.
     * modeOverride becomes the event's selection index, and qualityLabelOverride its quality code.
     */
    public final void selectFormat(String formatId, boolean allowAudioOnly, SelectionRequest request,
                                   int modeOverride, String qualityLabelOverride,
                                   SourceInfoHolder localFormatSelectionOptions) {
        // An id missing from the streaming data's format map makes the whole call do nothing,
        // including the request update.
        FormatStreamModel formatStreamModel = (FormatStreamModel) this.streamingData.n().get(formatId);
        if (formatStreamModel != null) {
            FormatStreamProto proto = formatStreamModel.formatStream;
            // The mime type prefix picks the branch: video, audio, or neither; with neither, the
            // call goes straight to the event step with the local options.
            boolean isVideo = proto.mimeType.startsWith("video");
            SourceInfoHolder serverFormatSelectionOptions = null;
            boolean proceedWithoutVideo = false;
            if (isVideo) {
                ConfigCache videoCache = this.playerParams.mediaFlags;
                int check = videoCache.flagOffset;
                if (check + 226 >= 0) {
                    boolean checked = FlagRegistry.current.initialized;
                }
                FlagSnapshot snapshot = FlagRegistry.current;
                boolean ready = snapshot.initialized;
                ClientConfigSource flagSource = videoCache.flagSource;
                boolean isInitial;
                // Without a flag source the local options pass through as is; isInitial means the
                // override was 0.
                if (flagSource == null) {
                    serverFormatSelectionOptions = localFormatSelectionOptions;
                    isInitial = modeOverride == 0;
                } else {
                    ClientConfig clientConfig;
                    if (flagSource.cachedConfig == null) {
                        ConfigStream configStream = flagSource.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        BlockingObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        isInitial = modeOverride == 0;
                        Object result = observer.blockingGet();
                        clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        isInitial = modeOverride == 0;
                        clientConfig = flagSource.cachedConfig;
                    }
                    FlagMap flagMap = clientConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45703806L);
                    // With flag 45703806 on, non-null local options must be a SourceInfoPair;
                    // their video info is remembered and they pass through, while null options
                    // leave the server options null. With the flag off, the local options pass
                    // through.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        if (localFormatSelectionOptions != null) {
                            this.videoSourceInfo = ((SourceInfoPair) localFormatSelectionOptions).videoInfo;
                            serverFormatSelectionOptions = localFormatSelectionOptions;
                        }
                    } else {
                        serverFormatSelectionOptions = localFormatSelectionOptions;
                    }
                }
                FormatStreamModel current = this.selectedVideoFormat;
                int labelMode = 3;
                // Re-selecting the current video format changes nothing and returns before the
                // event step. The quality label is recomputed only for an override other than 0
                // and 3, and only while flag 45844128 is on.
                if (current != null && current.equals(formatStreamModel)) {
                    if (!isInitial && modeOverride != 3) {
                        check += 497;
                        if (check >= 0) {
                            boolean checked = snapshot.initialized;
                        }
                        boolean stillReady = snapshot.initialized;
                        if (flagSource != null) {
                            ClientConfig clientConfig;
                            if (flagSource.cachedConfig == null) {
                                ConfigStream configStream = flagSource.configStream;
                                Object defaultConfig = ClientConfig.DEFAULT;
                                BlockingObserver observer = new BlockingFirstObserver();
                                try {
                                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                    configStream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    StreamExceptions.throwIfFatal(e);
                                    StreamPlugins.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object result = observer.blockingGet();
                                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                            } else {
                                clientConfig = flagSource.cachedConfig;
                            }
                            FlagMap flagMap = clientConfig.experimentFlags;
                            if (flagMap == null) {
                                flagMap = FlagMap.DEFAULT;
                            }
                            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45844128L);
                            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                this.qualityLabel = getQualityCode(modeOverride);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                check += 497;
                // Resolves labelMode (default 3) and the index. Override 0 gives index 0; override
                // 3 keeps 3; any other override also becomes the label mode. For 0, or for 3 with
                // no video yet, the label mode turns to 1 while playback has not started. Example:
                // override 5 gives label mode 5; override 0 before start gives index 0 and label
                // mode 1.
                resolveMode: {
                    if (!isInitial) {
                        if (modeOverride != 3) {
                            labelMode = modeOverride;
                            break resolveMode;
                        }
                        if (this.selectedVideoFormat != null) {
                            modeOverride = 3;
                            break resolveMode;
                        }
                        modeOverride = 3;
                    } else {
                        modeOverride = 0;
                    }
                    if (!this.isPlaybackStarted) {
                        labelMode = 1;
                    }
                }
                // The new video format is stored whether or not the label flag is on.
                this.selectedVideoFormat = formatStreamModel;
                if (check >= 0) {
                    boolean checked = snapshot.initialized;
                }
                boolean labelReady = snapshot.initialized;
                if (flagSource != null) {
                    ClientConfig clientConfig;
                    if (flagSource.cachedConfig == null) {
                        ConfigStream configStream = flagSource.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        BlockingObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = observer.blockingGet();
                        clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        clientConfig = flagSource.cachedConfig;
                    }
                    FlagMap flagMap = clientConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45844128L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        this.qualityLabel = getQualityCode(labelMode);
                    }
                }
            } else if (proto.mimeType.startsWith("audio")) {
                ConfigCache audioCache = this.playerParams.mediaFlags;
                if (audioCache.flagOffset + 226 >= 0) {
                    boolean checked = FlagRegistry.current.initialized;
                }
                boolean ready = FlagRegistry.current.initialized;
                ClientConfigSource flagSource = audioCache.flagSource;
                if (flagSource != null) {
                    ClientConfig clientConfig;
                    if (flagSource.cachedConfig == null) {
                        ConfigStream configStream = flagSource.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        BlockingObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = observer.blockingGet();
                        clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        clientConfig = flagSource.cachedConfig;
                    }
                    FlagMap flagMap = clientConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45703806L);
                    // Audio follows the same flag 45703806 rule, remembering the pair's audio info
                    // instead of its video info.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        if (localFormatSelectionOptions != null) {
                            this.audioSourceInfo = ((SourceInfoPair) localFormatSelectionOptions).audioInfo;
                            serverFormatSelectionOptions = localFormatSelectionOptions;
                        }
                    } else {
                        serverFormatSelectionOptions = localFormatSelectionOptions;
                    }
                } else {
                    serverFormatSelectionOptions = localFormatSelectionOptions;
                }
                // The same audio format again ends the call before the event step; a new one is
                // stored and reported to the host first.
                if (Objects.equals(this.currentAudioFormat, formatStreamModel)) {
                    return;
                }
                this.currentAudioFormat = formatStreamModel;
                this.playerHost.onAudioFormatChanged(this);
            } else {
                serverFormatSelectionOptions = localFormatSelectionOptions;
            }

            // Everything below runs only while audio is active: the request store, the format
            // event and the decoder update.
            if (this.isAudioFormatActive) {
                // proceedWithoutVideo is false only when audio-only is allowed and the current
                // source is audio-only; when it is true, a missing video format no longer blocks
                // the event.
                if (!allowAudioOnly || !getCurrentSource().isAudioOnly()) {
                    proceedWithoutVideo = true;
                }
                // Seeds nextVideoFormat with the client source's default format when none is set
                // and video is still required.
                if (this.nextVideoFormat == null && !proceedWithoutVideo && this.playbackModeSource.getKind() == SourceKind.CLIENT) {
                    this.nextVideoFormat = ((FormatSourceHolder) this.playbackModeSource.getSourceHolder()).data.defaultFormat;
                }
                // Stored under the session monitor to pair with getCurrentRequest; it is stored
                // even when no event follows.
                synchronized (this) {
                    this.currentRequest = request;
                }
                if (this.currentAudioFormat != null && (this.selectedVideoFormat != null || proceedWithoutVideo)) {
                    // Marking playback started moves later quality codes off i, and turns the
                    // index 1 path of onPlaybackEvent into a no-op.
                    this.isPlaybackStarted = true;
                    StreamLimits mode = getCurrentSource().getMode();
                    // The request must be non-null from here on, since its quality is read.
                    QualityInfo qualityInfo = request.quality;
                    ConfigCache pairCache = this.playerParams.mediaFlags;
                    if (pairCache.flagOffset + 226 >= 0) {
                        boolean checked = FlagRegistry.current.initialized;
                    }
                    boolean ready = FlagRegistry.current.initialized;
                    ClientConfigSource flagSource = pairCache.flagSource;
                    if (flagSource != null) {
                        ClientConfig clientConfig;
                        if (flagSource.cachedConfig == null) {
                            ConfigStream configStream = flagSource.configStream;
                            Object defaultConfig = ClientConfig.DEFAULT;
                            BlockingObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                configStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamPlugins.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object result = observer.blockingGet();
                            clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            clientConfig = flagSource.cachedConfig;
                        }
                        FlagMap flagMap = clientConfig.experimentFlags;
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45703806L);
                        // With flag 45703806 on, the event carries the remembered video and audio
                        // infos together, replacing whatever options the branches above chose.
                        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                            final MediaSource$MediaSourceInfo videoInfo = this.videoSourceInfo;
                            final MediaSource$MediaSourceInfo audioInfo = this.audioSourceInfo;
                            serverFormatSelectionOptions = new SourceInfoPair(videoInfo, audioInfo);
                        }
                    }
                    dispatchFormatEvent(mode, modeOverride, qualityInfo, qualityLabelOverride, serverFormatSelectionOptions,
                            this.formatSelectionOptions);
                }

                ConfigCache stateCache = this.playerParams.playerFlags;
                if (stateCache.flagOffset + 286 >= 0) {
                    boolean checked = FlagRegistry.current.initialized;
                }
                boolean stateReady = FlagRegistry.current.initialized;
                ClientConfigSource stateSource = stateCache.flagSource;
                if (stateSource != null) {
                    ClientConfig clientConfig;
                    if (stateSource.cachedConfig == null) {
                        ConfigStream configStream = stateSource.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        BlockingObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = observer.blockingGet();
                        clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        clientConfig = stateSource.cachedConfig;
                    }
                    FlagMap flagMap = clientConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45712886L);
                    // With flag 45712886 in the player flags, qualityState takes the request's
                    // decoder, or INVALID when it is null. This runs whenever audio is active,
                    // whether or not an event was sent, so the request must be non-null.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        DecoderImplementation decoder = request.decoderImplementation;
                        this.qualityState.set(decoder == null ? DecoderImplementation.INVALID : decoder);
                    }
                }
            }
        }
    }

    /**
     * Stores a millisecond position and its seek source. While flag 45617183 in the seek flags is
     * on, a negative position is kept only if it equals the value of flag 45382718 (0 when unset);
     * otherwise the call returns without changes. Example: with the flag unset, -1 is dropped;
     * with the flag at -5, -5 is stored; 0 and above are stored.
     */
    public final void updatePosition(long positionMs, SeekSource source) {
        CacheContextBase flagsContext = this.playerParams;
        ConfigCache seekCache = flagsContext.seekFlags;
        if (seekCache.flagOffset >= 0) {
            boolean checked = FlagRegistry.current.initialized;
        }
        FlagSnapshot snapshot = FlagRegistry.current;
        boolean ready = snapshot.initialized;
        ClientConfigSource flagSource = seekCache.flagSource;
        if (flagSource != null) {
            ClientConfig clientConfig;
            if (flagSource.cachedConfig == null) {
                ConfigStream configStream = flagSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    StreamExceptions.throwIfFatal(e);
                    StreamPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = flagSource.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45617183L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                long minPosition = 0L;
                // Negative positions are only accepted when they equal the configured minimum
                if (positionMs < 0L) {
                    ConfigCache mediaCache = flagsContext.mediaFlags;
                    if (mediaCache.providerOffset + 9 >= 0) {
                        boolean checked = snapshot.initialized;
                    }
                    boolean mediaReady = snapshot.initialized;
                    ConfigProvider provider = mediaCache.configProvider;
                    if (provider != null) {
                        FlagMap providerFlags = provider.getConfig().flags;
                        if (providerFlags == null) {
                            providerFlags = FlagMap.DEFAULT;
                        }
                        FlagValue minValue = (FlagValue) Collections.unmodifiableMap(providerFlags.values).get(45382718L);
                        if (minValue != null && minValue.valueCase == 2) {
                            minPosition = (Long) minValue.value;
                        }
                    }
                    if (positionMs != minPosition) {
                        return;
                    }
                }
            }
        }
        // Two separate volatile writes: a reader can briefly see the new position paired with the
        // old seek source.
        this.currentPositionMs = positionMs;
        this.seekSource = source;
    }

    /**
     * Wraps the listener as the new mode source under the session monitor; later getCurrentSource
     * calls go through this wrapper.
     */
    public final synchronized void setModeSource(ModeSourceListener source) {
        this.playbackModeSource = new ModeSourceWrapper(source);
    }

    /**
     * Reacts to a selection callback by index. Index 0 re-sends the event, 1 starts playback once,
     * 10001 re-picks the next video for a client source and 10002 drops video; any other index
     * does nothing. Nothing happens without a current request or while audio is inactive.
     */
    public final void onPlaybackEvent(CacheContext playbackConfig, FormatSelector formatSelector, PlaybackOptions container,
                                      int index, boolean enabled) {
        // The request is read without the session monitor that guards its writes.
        SelectionRequest request = this.currentRequest;
        if (request != null && this.isAudioFormatActive) {
            QualityInfo quality = request.quality;
            if (index != 0) {
                FormatStreamModel noFormat = null;
                if (index != 1) {
                    if (index != 10001) {
                        // Index 10002 clears both video slots and sends an event with
                        // StreamLimits.NONE if audio is known. It also refreshes the quality label
                        // while flag 45844128 is on.
                        if (index == 10002) {
                            this.nextVideoFormat = null;
                            this.selectedVideoFormat = null;
                            if (this.currentAudioFormat != null) {
                                dispatchFormatEvent(StreamLimits.NONE, index, this.currentRequest.quality, null, null,
                                        this.formatSelectionOptions);
                            }
                            ConfigCache labelCache = this.playerParams.mediaFlags;
                            if (labelCache.flagOffset + 497 >= 0) {
                                boolean checked = FlagRegistry.current.initialized;
                            }
                            boolean ready = FlagRegistry.current.initialized;
                            ClientConfigSource flagSource = labelCache.flagSource;
                            if (flagSource != null) {
                                ClientConfig clientConfig;
                                if (flagSource.cachedConfig == null) {
                                    ConfigStream configStream = flagSource.configStream;
                                    Object defaultConfig = ClientConfig.DEFAULT;
                                    BlockingObserver observer = new BlockingFirstObserver();
                                    try {
                                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                        configStream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        StreamExceptions.throwIfFatal(e);
                                        StreamPlugins.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object result = observer.blockingGet();
                                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                                } else {
                                    clientConfig = flagSource.cachedConfig;
                                }
                                FlagMap flagMap = clientConfig.experimentFlags;
                                if (flagMap == null) {
                                    flagMap = FlagMap.DEFAULT;
                                }
                                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45844128L);
                                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                    this.qualityLabel = getQualityCode(index);
                                    return;
                                }
                            }
                        }
                    } else if (this.playbackModeSource.getKind().ordinal() == 0) {
                        FormatData data = ((FormatSourceHolder) this.playbackModeSource.getSourceHolder()).data;
                        SelectionRequest activeRequest = this.currentRequest;
                        if (activeRequest != null && this.selectedVideoFormat != null && this.currentAudioFormat != null) {
                            FormatStreamModel[] primaryFormats = data.primaryFormats;
                            int selectionFlags = formatSelector.getSelectionFlags();
                            FormatStreamModel[] secondaryFormats = data.secondaryFormats;
                            StreamLimits mode = data.mode;
                            List list = Arrays.asList(secondaryFormats);
                            PlayerConfigModel config = this.playerConfig;
                            // The first primary format's bitrate truncated to int, or 0 when there
                            // are no primary formats.
                            int firstFormatValue = primaryFormats.length != 0 ? (int) primaryFormats[0].bitrate : 0;
                            int width = container.width;
                            int height = container.height;
                            PlayerConfigProto configProto = this.playerConfig.settings;
                            float threshold;
                            // Bit 0x1000 of the settings marks a buffer config, whose bandwidth
                            // fraction becomes the threshold; without it the threshold is 0.85.
                            if ((configProto.presenceBits & 0x1000) != 0) {
                                BufferConfig bufferConfig = configProto.bufferConfig;
                                threshold = (bufferConfig == null ? BufferConfig.DEFAULT : bufferConfig).bandwidthFraction;
                            } else {
                                threshold = 0.85F;
                            }
                            // The passed context's settingsView must be non-null here, since its
                            // quality setting for this video is read directly.
                            FormatStreamModel best = FormatSelectorImpl.selectBestFormat(list, mode, formatSelector, config,
                                    playbackConfig, firstFormatValue, width, height, threshold, this.playerConfig.b(),
                                    selectionFlags, playbackConfig.settingsView.getQualitySetting(this.videoId));
                            boolean noBest = best == null;
                            FormatStreamModel next = this.nextVideoFormat;
                            boolean noNext = next == null;
                            boolean formatChanged = false;
                            if (best != null && next != null) {
                                FormatStreamProto bestProto = best.formatStream;
                                if (next.formatStream.formatCode != bestProto.formatCode) {
                                    formatChanged = true;
                                }
                            }
                            // An event is sent only when the pick changes: exactly one of best and
                            // next is null, or both exist with different format codes. Example: no
                            // next and a best found sends; both null, or equal codes, sends
                            // nothing.
                            if ((noBest ^ noNext) || formatChanged) {
                                QualityInfo activeQuality = activeRequest.quality;
                                this.nextVideoFormat = best;
                                dispatchFormatEvent(mode, index, activeQuality, null, null, this.formatSelectionOptions);
                                return;
                            }
                        }
                    }
                } else {
                    // In index 1, proceedWithoutVideo is false only when enabled is set and the
                    // source is audio-only; in that case a missing video format ends the call.
                    boolean proceedWithoutVideo = false;
                    if (!enabled || !getCurrentSource().isAudioOnly()) {
                        proceedWithoutVideo = true;
                    }
                    if (this.currentAudioFormat != null) {
                        if (this.selectedVideoFormat == null) {
                            if (!proceedWithoutVideo) {
                                return;
                            }
                            proceedWithoutVideo = true;
                        }
                        // Acts once: after playback has started, this index changes nothing.
                        if (!this.isPlaybackStarted) {
                            ConfigCache labelCache = this.playerParams.mediaFlags;
                            if (labelCache.flagOffset + 497 >= 0) {
                                boolean checked = FlagRegistry.current.initialized;
                            }
                            boolean ready = FlagRegistry.current.initialized;
                            ClientConfigSource flagSource = labelCache.flagSource;
                            if (flagSource != null) {
                                ClientConfig clientConfig;
                                if (flagSource.cachedConfig == null) {
                                    ConfigStream configStream = flagSource.configStream;
                                    Object defaultConfig = ClientConfig.DEFAULT;
                                    BlockingObserver observer = new BlockingFirstObserver();
                                    try {
                                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                        configStream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        StreamExceptions.throwIfFatal(e);
                                        StreamPlugins.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object result = observer.blockingGet();
                                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                                } else {
                                    clientConfig = flagSource.cachedConfig;
                                }
                                FlagMap flagMap = clientConfig.experimentFlags;
                                if (flagMap == null) {
                                    flagMap = FlagMap.DEFAULT;
                                }
                                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45844128L);
                                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                    this.qualityLabel = getQualityCode(index);
                                }
                            }
                            FormatStreamModel v = this.selectedVideoFormat;
                            if (v != null) {
                                // Re-resolves the selected video by its id in the current
                                // streaming data; an id that is no longer present leaves it null.
                                this.selectedVideoFormat = (FormatStreamModel) this.streamingData.n().get(v.f);
                            }
                            // The next video becomes the client default format unless video is
                            // optional or the source is server-driven; in those cases it is null.
                            this.nextVideoFormat = !proceedWithoutVideo && this.playbackModeSource.getKind() != SourceKind.SERVER
                                    ? ((FormatSourceHolder) this.playbackModeSource.getSourceHolder()).data.defaultFormat
                                    : noFormat;
                            this.isPlaybackStarted = true;
                            StreamLimits mode = getCurrentSource().getMode();
                            final MediaSource$MediaSourceInfo videoInfo = this.videoSourceInfo;
                            final MediaSource$MediaSourceInfo audioInfo = this.audioSourceInfo;
                            // Unlike selectFormat, this path sends the remembered source infos as
                            // a SourceInfoPair with no flag check.
                            dispatchFormatEvent(mode, index, quality, null, new SourceInfoPair(videoInfo, audioInfo),
                                    this.formatSelectionOptions);
                        }
                    }
                }
            } else {
                // Index 0 re-sends an event with the current mode and the request's quality,
                // whatever formats are set.
                dispatchFormatEvent(getCurrentSource().getMode(), index, quality, null, null, this.formatSelectionOptions);
            }
        }
    }

    /**
     * Returns true at the first authorized format that is not an audio track and not marked
     * restricted. Unknown track numbers count as unspecified, hence non-audio; an empty list gives
     * false.
     */
    public final boolean hasUnauthorizedNonAudio() {
        List formats = this.adaptiveFormats;
        int size = formats.size();
        boolean found = false;
        for (int position = 0; position < size; position++) {
            InnertubeDrmService$AuthorizedFormat format = (InnertubeDrmService$AuthorizedFormat) formats.get(position);
            DrmTrackType trackType = DrmTrackType.forNumber(format.trackType_);
            if (trackType == null) {
                trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
            }
            if (trackType != DrmTrackType.DRM_TRACK_TYPE_AUDIO && !format.restricted_) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Reads the hot config, blocking if it is not cached. When its feature is enabled and
     * VideoStreamingData.p accepts the data's o field, the method checks the selected video, or
     * the only entry of s when exactly one exists. It returns true when the host's format checker
     * rejects that format; no candidate gives false.
     */
    public final boolean needsFormatFallback() {
        ClientConfigSource hotConfig = this.playerParams.hotConfig;
        ClientConfig clientConfig;
        if (hotConfig.cachedConfig == null) {
            ConfigStream configStream = hotConfig.configStream;
            Object defaultConfig = ClientConfig.DEFAULT;
            BlockingObserver observer = new BlockingFirstObserver();
            try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                configStream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                StreamExceptions.throwIfFatal(e);
                StreamPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object result = observer.blockingGet();
            clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            clientConfig = hotConfig.cachedConfig;
        }
        MediaConfig mediaConfig = clientConfig.mediaConfig;
        PlayerFeatureConfig featureConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).featureConfig;
        boolean enabled = (featureConfig == null ? PlayerFeatureConfig.DEFAULT : featureConfig).enabled;
        boolean fallback = false;
        if (enabled && VideoStreamingData.p(this.streamingData.o)) {
            FormatStreamModel model = this.selectedVideoFormat;
            if (model == null && this.streamingData.s.size() == 1) {
                model = (FormatStreamModel) this.streamingData.s.get(0);
            }
            if (model != null && !this.playerHost.formatChecker.isSupported(model)) {
                fallback = true;
            }
        }
        return fallback;
    }

    /**
     * Ad type 4 returns true at once. For other ad types, live streams return true when stream
     * field m is 8 to 10, or 8 to 12 with the second feature flag on; everything else is false.
     * Example: ad type 0, live, m of 11 gives true only with that flag.
     */
    public final boolean isSpecialFormatType() {
        PlaybackAdConfig adConfig = this.playerConfig.settings.adConfig;
        int adType = AdTypes.fromValue((adConfig == null ? PlaybackAdConfig.DEFAULT : adConfig).adType);
        boolean special = true;
        if (adType == 0 || adType != 4) {
            if (this.isLiveStream) {
                boolean extendedModes = this.isFeatureEnabledB;
                // Reads field m, not the streamType that getPlaybackType returns.
                int mode = this.streamingData.m;
                if (extendedModes) {
                    switch (mode) {
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            return special;
                        default:
                            break;
                    }
                } else {
                    switch (mode) {
                        case 8:
                        case 9:
                        case 10:
                            return special;
                        default:
                            break;
                    }
                }
            }
            special = false;
        }
        return special;
    }

    // For the cue point code: the player context whose features it reads, the cue point ids this
    // session blocks, and the segments of the playback by the start time of their sequence.
    public volatile PlayerContext context = new PlayerContext();
    /**
     * A concurrent key set built from ConcurrentHashMap, so like that map it rejects null
     * elements.
     */
    public final java.util.Set blockedIds = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /**
     * Keyed by boxed Long start times; getSegment boxes its argument to Long, so keys stored as
     * another number type would not match.
     */
    public final Map segmentsByStart = new ConcurrentHashMap();

    /**
     * Returns null when no segment starts at that time.
     */
    public PlaybackSegment getSegment(long sequenceStartMs) {
        return (PlaybackSegment) segmentsByStart.get(sequenceStartMs);
    }
}
