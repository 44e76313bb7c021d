/*
 * Assembles the client ABR state protobuf message, which describes the player's current network,
 * device, session and experiment conditions. createBaseState gathers the fields that depend only
 * on the injected collaborators and on config flags. createFullState then adds per-call inputs on
 * top of that result before building the immutable message: levels, position, playback rate,
 * authorized DRM formats and media capabilities. Many optional fields are gated by numeric
 * experiment flags read from hot-config caches, and several diagnostic values are written to
 * diagnosticLog as side effects. SCONE reporting is switched on once in the constructor and then
 * keeps its logging state across calls in atomic fields.
 */
package unnamed;

import android.os.PowerManager;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$LicenseConstraint;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.interfaces.SconeBitrateTracker;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;

import java.util.Collections;
import java.util.Objects;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.LongSupplier;

import javax.inject.Provider;

/**
 * Shared state is split by access style: lastResetTimeMs and trackerState are guarded by the
 * instance monitor, diagnosticLog is volatile, the SCONE logging state uses atomics, and the
 * remaining collaborators are fixed at construction.
 */
public class AbrStateBuilder {
    /**
     * Volatile so that a logger swapped in by another thread is seen by the next build. EMPTY is
     * the default, and it is also the value the one-time "cat" event compares against, so that
     * event is skipped when no real logger is attached.
     */
    public volatile EventLogger diagnosticLog = EventLogger.EMPTY;
    private final Clock3 clock;
    /**
     * Public and assigned from outside this class. createBaseState copies whatever value is here
     * into lastQualityIndex_ on every build, including the initial -1.
     */
    public int lastQualityIndex = -1;
    private final PowerManager powerManager;
    private final SessionTimer sessionTimer;

    private final AudioRouteSupplier audioRouteSupplier;
    private final BitrateEstimator bitrateEstimator;
    private final AbrFlags abrFlags;
    public final ElementsTransformer stateSource;
    public final DrmState drmState;
    public BufferController bufferController;
    public StreamingSession streamingSession;
    /**
     * Guarded by the instance monitor through the synchronized getter and setter; nothing else in
     * this class reads it.
     */
    private TrackerState trackerState = null;

    /**
     * These three are non-null only when the constructor found the fetch config enabled. The code
     * uses them as on/off switches: it checks them for null and then calls SconeBitrateTracker's
     * static methods directly.
     */
    private LongSupplier sconeKbpsSupplier = null;
    private LongSupplier latestRawSconeSupplier = null;
    private LongSupplier secondsSinceSconeSupplier = null;
    /**
     * Becomes true the first time the "cat"/"scone" event is logged, so compareAndSet lets that
     * event fire at most once per builder.
     */
    public final AtomicBoolean sconeCatLogged = new AtomicBoolean(false);
    /**
     * The last minimum SCONE value written under "scb". -1 means nothing has been written since
     * the last failure reason, so the next positive value is always logged.
     */
    public final AtomicLong lastSconeKbps = new AtomicLong(-1L);
    /**
     * The last failure reason written under "scf". It is reset to null after a successful "scb"
     * entry, so the next failure is logged even if its reason matches an older one.
     */
    public final AtomicReference lastSconeReason = new AtomicReference(null);
    /**
     * Sentinel meaning no reset has been marked. Only markResetTime replaces it, and while it is
     * still in place createBaseState leaves timeSinceResetMs_ unset.
     */
    private long lastResetTimeMs = -9223372036854775807L;
    private final Provider sconeProvider;
    private final FormatSelector networkStatus;
    public final CacheContext flags;
    public final PlayerSettingsView mediaRequestFactory;
    private final ViewportDimensionsSupplier viewportSupplier;

    /**
     * Stores the collaborators and then decides once whether SCONE reporting is available. That
     * decision stays fixed for the builder's lifetime, even if the cold config changes later.
     */
    public AbrStateBuilder(FormatSelector networkStatus, Clock3 clock, ViewportDimensionsSupplier viewportSupplier, CacheContext flags, PlayerSettingsView mediaRequestFactory, AudioRouteSupplier audioRouteSupplier, BitrateEstimator bitrateEstimator, SessionTimer sessionTimer, AbrFlags abrFlags, DrmState drmState, PowerManager powerManager, Provider sconeProvider, ElementsTransformer stateSource) {
        super();
        this.networkStatus = networkStatus;
        this.flags = flags;
        this.mediaRequestFactory = mediaRequestFactory;
        this.clock = clock;
        this.viewportSupplier = viewportSupplier;
        this.audioRouteSupplier = audioRouteSupplier;
        this.bitrateEstimator = bitrateEstimator;
        this.abrFlags = abrFlags;
        this.sessionTimer = sessionTimer;
        this.drmState = drmState;
        this.powerManager = powerManager;
        this.sconeProvider = sconeProvider;
        this.stateSource = stateSource;
        ColdConfigContainer coldConfig = flags.settings.settings().coldConfigContainer;
        // A null holder or a null sub-message falls back to its default instance, so the checks
        // below see default values instead of throwing.
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig mediaFetchConfig1 = (coldConfig == null ? ColdConfigContainer.DEFAULT_INSTANCE : coldConfig).coldConfig;
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig mediaFetchConfig2;
        MediaFetchColdConfigOuterClass.EnvoyNetFetchConfig envoyConfig;
        // The nested fetch config is read again from a fresh snapshot, and its enabled flag
        // consulted, only when presence bit 2 of the outer config is set.
        if (((mediaFetchConfig1 == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : mediaFetchConfig1).b & 2) != 0) {
            coldConfig = flags.settings.settings().coldConfigContainer;
            mediaFetchConfig2 = (coldConfig == null ? ColdConfigContainer.DEFAULT_INSTANCE : coldConfig).coldConfig;
            envoyConfig = (mediaFetchConfig2 == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : mediaFetchConfig2).envoyConfig;
            if ((envoyConfig == null ? MediaFetchColdConfigOuterClass.EnvoyNetFetchConfig.getDefaultInstance() : envoyConfig).enabled) {
                // SCONE samples are only available when Envoy network fetching is enabled.
                this.sconeKbpsSupplier = SconeBitrateTracker::getMinimumSconeKbps;
                this.latestRawSconeSupplier = SconeBitrateTracker::getLatestRawSconeKbps;
                this.secondsSinceSconeSupplier = SconeBitrateTracker::getSecondsSinceLatestSconeSample;
            }
        }
    }

    /**
     * Maps a small level code to the number that createFullState stores minus one; createFullState
     * treats a result of 1 as "leave unset". For example, 2 gives 11, which is written as 10.
     * Inputs of 0, 5 or any negative value fall to the default of 1 and are skipped.
     */
    public static int toAbrLevel(int level) {
        switch (level) {
            case 2: {
                return 11;
            }
            case 3: {
                return 21;
            }
            case 4: {
                return 31;
            }
            case 1: {
                return 6;
            }
            default: {
                return 1;
            }
        }
    }

    /**
     * Logs a failure reason only when it differs from the last one logged, so repeated builds with
     * the same reason add nothing. When a positive raw value exists, it also records that value
     * under "scr", plus the sample age under "sct" when the age is non-negative. Resetting
     * lastSconeKbps to -1 makes the next positive minimum log "scb" again. Example: the reasons
     * "expired", "expired", "no_envoy" produce two "scf" entries, not three.
     */
    private final void updateSconeStatus(String reason, long rawKbps) {
        if (!reason.equals(this.lastSconeReason.get())) {
            if(rawKbps > 0L) {
                this.diagnosticLog.log("scr", String.valueOf(rawKbps));
                // The age falls back to -1 when SCONE is off, and the check below skips negative
                // ages.
                long secondsSinceSample = this.secondsSinceSconeSupplier == null ? -1L : com.google.android.libraries.youtube.media.interfaces.SconeBitrateTracker.getSecondsSinceLatestSconeSample();
                if(secondsSinceSample >= 0L) {
                    this.diagnosticLog.log("sct", String.valueOf(secondsSinceSample));
                }
            }

            this.diagnosticLog.log("scf", reason);
            this.lastSconeReason.set(reason);
            this.lastSconeKbps.set(-1L);
        }
    }

    /**
     * Returns a mutable builder rather than a message so that createFullState can add more fields
     * before build(). Each write follows the protobuf-lite pattern: copyOnWrite first, so a
     * previously built message is never mutated, then set the field and its presence bit. Optional
     * fields are set only when their source has a usable value, so absent data leaves a field
     * unset rather than zero. Any config cache that has not loaded yet makes the calling thread
     * wait for its stream.
     */
    public final ClientAbrStateBuilder createBaseState(PlayerConfigModel model) {
        ClientAbrStateBuilder builder = (ClientAbrStateBuilder) ClientAbrStateOuterClass$ClientAbrState.DEFAULT_INSTANCE.newBuilderForType();
        FormatSelector networkStatusView = this.networkStatus;
        int networkMode = networkStatusView.detailedNetworkType();
        builder.ensureMutable();
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).detailedNetworkType_ = networkMode - 1;
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 8;
        // fullProtection is written on every build, whether true or false, unlike the optional
        // fields that follow.
        boolean fullProtection = this.abrFlags.fullProtection;
        builder.ensureMutable();
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 262144;
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).fullProtection_ = fullProtection;

        // The provider is queried on every build, so each state reflects the current SCONE sample.
        SconeHolder sconeSample = (SconeHolder) this.sconeProvider.get();
        if (((SconeSample) sconeSample.sample).active) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField1_ |= 0x80000000;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).sconeActive_ = true;
        }

        // A confidence of -1.0 marks it as unknown and leaves the field unset. Otherwise the
        // fraction becomes a rounded percentage: 0.734 becomes round(73.4) = 73, and 0.995 becomes
        // 100.
        if (((SconeSample) sconeSample.sample).confidence != -1.0F) {
            int sconeConfidence = Math.round(100f * ((SconeSample) sconeSample.sample).confidence);
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField2_ |= 1;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).sconeConfidence_ = sconeConfidence;
        }

        ((Boolean) CacheContext.SCONE_FLAG.value).booleanValue();

        PlayerSettingsView settingsView = this.mediaRequestFactory;
        // A fresh PlayerSettings is fetched from the provider each time. A missing abrSnapshot is
        // replaced by TrackSelection.DEFAULT_INSTANCE, so the reads below never see null.
        StoredPlayerSettings playerSettings = (StoredPlayerSettings) settingsView.settingsProvider.get();

        ExperimentSource settingsSnapshot = settingsView.snapshot;

        TrackSelection abrSnapshot = playerSettings.trackSelectionB_ == null ? TrackSelection.DEFAULT_INSTANCE : (playerSettings.trackSelectionB_);
        TrackSelection abrMemory = playerSettings.trackSelectionA_;

        ConfigCache settingsCache = settingsSnapshot.cache;
        // With no settings cache, the format-list check is skipped entirely.
        if (settingsCache != null) {
            // Use the cached hot config, or block for the first emitted one.
            ClientConfig hotConfig;
            // This lookup is repeated for every hot-config read in the class. A null first value
            // falls back to ClientConfig.DEFAULT. A NullPointerException thrown while subscribing
            // propagates unchanged. Any other Throwable goes through throwIfFatal, is reported to
            // StreamPlugins.onError, and is rethrown as the cause of a NullPointerException, so
            // callers only ever see that one unchecked type.
            if (settingsCache.cached == null) {
                ConfigStream stream = settingsCache.stream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    stream.subscribeActual(subscriber);
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    StreamExceptions.throwIfFatal(error);
                    StreamPlugins.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
                hotConfig = settingsCache.cached;
            }
            FlagValues flagValues = hotConfig.flagValues;
            // Missing flag values behave like the default set, so a lookup that finds nothing
            // reads as the flag being off.
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT;
            }
            // Flag values are keyed by numeric id. valueCase 1 holds a Boolean and valueCase 2 a
            // Long, which is why each cast follows the case check. Here a true flag validates a
            // non-empty format list; a false, absent or non-boolean entry skips the validation.
            ConfigValue intentParams = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45399743L);
            if (intentParams != null && intentParams.valueCase == 1 && (Boolean) intentParams.value && !abrSnapshot.extraIds_.isEmpty()) {
                ImmutableStringList.validate(abrSnapshot.extraIds_);
            }
        }

        long timestamp = abrSnapshot.durationMs_;
        // A stored timestamp of 0 is treated like -1, which later skips the level fields and the
        // time-since field.
        if(timestamp == 0L) {
            timestamp = -1L;
        }

        String prefetchState = (playerSettings.bits & 8) != 0 ? playerSettings.label : null;
        Long lastPlaybackTimestamp = (Long) playerSettings.settingsMap.get("last_playback_start_timestamp");
        if(lastPlaybackTimestamp != null) {
            long prefetchTimestamp = lastPlaybackTimestamp.longValue();
        }

        int primaryLevel;
        // Presence bits decide whether the stored levels are used. Absent levels become -1 and -2,
        // and those sentinels are still written below whenever the timestamp is known.
        if ((abrSnapshot.bits & 1) != 0) {
            primaryLevel = abrSnapshot.itag_;
        }
        else {
            primaryLevel = -1;
        }

        int secondaryLevel;
        if ((abrSnapshot.bits & 2) != 0) {
            secondaryLevel = abrSnapshot.height_;
        }
        else {
            secondaryLevel = -2;
        }

        long now = this.clock.instantNow().toEpochMilli();
        // Both times are on the epoch-millisecond scale of instantNow. For example, a now of
        // 1,700,000,010,000 and a stored timestamp of 1,700,000,004,000 write 6,000 ms.
        if(timestamp != -1L) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 2;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).secondaryLevel_ = secondaryLevel;
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 4;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).primaryLevel_ = primaryLevel;
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 1;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).timeSinceLastPlaybackMs_ = now - timestamp;
        }

        PlaybackOptions viewportOptions = (PlaybackOptions) this.viewportSupplier.get();
        // The three viewport fields are written together and only when both dimensions are
        // positive, so a missing or zero-sized viewport leaves all three unset.
        if(viewportOptions != null && viewportOptions.width > 0 && viewportOptions.height > 0) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 16;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).viewportWidth_ = viewportOptions.width;
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 32;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).viewportHeight_ = viewportOptions.height;
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 256;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).viewportExpanded_ = viewportOptions.expanded;
        }

        List networkTypes = model.networkTypes();
        // The cap applies only when the current network type appears in the model's list; an empty
        // list disables it.
        if(!networkTypes.isEmpty() && networkTypes.contains(networkStatusView.networkType())) {
            PlayerConfigProto playerConfig = model.settings;
            AudioTrackConfig audioTrack = playerConfig.audioTrackConfig == null ? AudioTrackConfig.DEFAULT : (playerConfig.audioTrackConfig);
            // A maxBitrate of 0 means no cap and becomes Long.MAX_VALUE before the division. Bits
            // are then converted to bytes per second, so 128,000 gives 16,000.
            long audioBitrate = (audioTrack.maxBitrate == 0L ? Long.MAX_VALUE : audioTrack.maxBitrate) / 8L;
            if(audioBitrate != -1L) {
                builder.ensureMutable();
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 64;
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).maxBytesPerSecond_ = audioBitrate;
                // The int copy is written only when reportAsInt is set. The cast keeps the low 32
                // bits, so 16,000 passes through unchanged.
                if((playerConfig.audioTrackConfig == null ? AudioTrackConfig.DEFAULT : (playerConfig.audioTrackConfig)).reportAsInt) {
                    builder.ensureMutable();
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 268435456;
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).maxBytesPerSecondInt_ = ((int)audioBitrate);
                }
            }
        }

        AudioRouteType route = this.audioRouteSupplier.currentRoute();
        // An unknown route leaves audioRoute_ unset instead of reporting the unknown value.
        if(route != AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_UNKNOWN) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).audioRoute_ = route.number;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 8192;
        }

        FlagContext experimentConfig = this.flags.flagState;
        ExperimentSource playbackSource = experimentConfig.playbackSource;
        // Labeled block: when flag 45658770 is true, the estimator is never consulted and the
        // bandwidth field stays unset at this point.
        envelope: {
            ConfigCache playbackCache = playbackSource.cache;
            if (playbackCache != null) {
                ClientConfig hotConfig;
                if (playbackCache.cached == null) {
                    ConfigStream stream = playbackCache.stream;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        stream.subscribeActual(subscriber);
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        StreamExceptions.throwIfFatal(error);
                        StreamPlugins.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    Object first = subscriber.blockingGet();
                    hotConfig = (ClientConfig) (first != null ? first : fallback);
                } else {
                    hotConfig = playbackCache.cached;
                }
                FlagValues flagValues = hotConfig.flagValues;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT;
                }
                ConfigValue skipEnvelopeConfig = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45658770L);
                if (skipEnvelopeConfig != null && skipEnvelopeConfig.valueCase == 1 && (Boolean) skipEnvelopeConfig.value) {
                    break envelope;
                }
            }
            EnvelopeBitrate bitrate = this.bitrateEstimator.estimate();
            // Only estimates in state 1 are used. Bits become bytes, so 4,000,000 gives 500,000.
            // Any result of zero, including an estimate below 8 bits per second, leaves the field
            // unset.
            if (bitrate.state == 1) {
                long bytesPerSecond = bitrate.bitsPerSecond / 8L;
                if (bytesPerSecond > 0L) {
                    builder.ensureMutable();
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 512;
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bandwidthEstimate_ = bytesPerSecond;
                }
            }
        }

        ExperimentSource bandwidthSource = experimentConfig.bandwidthSource;
        // A positive long from flag 45616894 overrides the estimate because it is written
        // afterwards to the same field. It is stored as given, with no division by 8.
        long encodedDataSizeBitrate = 0L;
        ConfigCache bandwidthCache = bandwidthSource.cache;
        if (bandwidthCache != null) {
            ClientConfig hotConfig;
            if (bandwidthCache.cached == null) {
                ConfigStream stream = bandwidthCache.stream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    stream.subscribeActual(subscriber);
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    StreamExceptions.throwIfFatal(error);
                    StreamPlugins.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
                hotConfig = bandwidthCache.cached;
            }
            FlagValues flagValues = hotConfig.flagValues;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT;
            }
            ConfigValue encodedDataSizeConfig = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45616894L);
            if (encodedDataSizeConfig != null && encodedDataSizeConfig.valueCase == 2) {
                encodedDataSizeBitrate = ((Long) encodedDataSizeConfig.value).longValue();
            }
        }
        if (encodedDataSizeBitrate > 0L) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 512;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bandwidthEstimate_ = encodedDataSizeBitrate;
        }

        // Power-save mode is always written, so false is reported explicitly rather than left
        // unset.
        boolean power = this.powerManager.isPowerSaveMode();
        builder.ensureMutable();
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 65536;
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).powerSaveMode_ = power;

        long resetTime;
        // Read under the monitor to pair with the synchronized markResetTime.
        synchronized(this) {
            resetTime = this.lastResetTimeMs;
        }

        if (resetTime != -9223372036854775807L) {
            // Uses the same elapsedMillis clock as markResetTime. For example, a reset at 50,000
            // and a current time of 53,500 report 3,500.
            long sinceReset = this.clock.elapsedMillis() - resetTime;
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 32768;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).timeSinceResetMs_ = sinceReset;
        }

        SessionTimer sessionTimer1 = this.sessionTimer;
        long currentMs = sessionTimer1.timeSource.currentMillis();
        long startMs = sessionTimer1.startTimeMs;
        long sessionDuration;
        // A start time of -1 means no session has started, and the duration field is then left
        // unset.
        if (startMs == -1L) {
            sessionDuration = -1L;
        } else {
            sessionDuration = currentMs - startMs;
        }
        if (sessionDuration != -1L) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 16777216;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).sessionDurationMs_ = sessionDuration;
        }

        // Always written, so the initial -1 is reported until something assigns a real index.
        int lastQualityIndex = this.lastQualityIndex;
        builder.ensureMutable();
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 524288;
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).lastQualityIndex_ = lastQualityIndex;

        CacheContext cacheContext = this.flags;
        ConfigReader configReader = cacheContext.configReader;
        // When feature 88400 is enabled and DRM is active, only drmActive_ is set. The logging
        // branch below runs only when the feature is on and DRM is inactive.
        if (configReader.isEnabled(88400) && this.drmState.isActive()) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 0x80000000;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).drmActive_ = true;
        }
        else if (configReader.isEnabled(88400)) {
            ConfigCache drmCache = cacheContext.playbackSource.cache;
            if (drmCache != null) {
                ClientConfig hotConfig;
                if (drmCache.cached == null) {
                    ConfigStream stream = drmCache.stream;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        stream.subscribeActual(subscriber);
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        StreamExceptions.throwIfFatal(error);
                        StreamPlugins.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    Object first = subscriber.blockingGet();
                    hotConfig = (ClientConfig) (first != null ? first : fallback);
                } else {
                    hotConfig = drmCache.cached;
                }
                FlagValues flagValues = hotConfig.flagValues;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT;
                }
                ConfigValue drmLoggingConfig = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45633243L);
                // Logs "ddr" as "1" when DRM is forced, or when the DrmState's own reader has both
                // 1073830227 and 88400 enabled; otherwise it logs "0".
                if (drmLoggingConfig != null && drmLoggingConfig.valueCase == 1 && (Boolean) drmLoggingConfig.value) {
                    EventLogger logger = this.diagnosticLog;
                    DrmState drm = this.drmState;
                    String drmValue;
                    if (!drm.forced) {
                        ConfigReader drmReader = drm.cacheContext.configReader;
                        if (!drmReader.isEnabled(1073830227) || !drmReader.isEnabled(88400)) {
                            drmValue = "0";
                        } else {
                            drmValue = "1";
                        }
                    } else {
                        drmValue = "1";
                    }
                    logger.log("ddr", drmValue);
                }
            }
        }

        // licenseCache is reused by the SCONE section below to read the cellular override flag.
        ExperimentSource licenseSource = cacheContext.playbackSource;
        ConfigCache licenseCache = licenseSource.cache;
        if (licenseCache != null) {
            ClientConfig hotConfig;
            if (licenseCache.cached == null) {
                ConfigStream stream = licenseCache.stream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    stream.subscribeActual(subscriber);
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    StreamExceptions.throwIfFatal(error);
                    StreamPlugins.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
                hotConfig = licenseCache.cached;
            }
            FlagValues flagValues = hotConfig.flagValues;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT;
            }
            ConfigValue drmLicenseConfig = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45669169L);
            if (drmLicenseConfig != null && drmLicenseConfig.valueCase == 1 && (Boolean) drmLicenseConfig.value) {
                String licenseId = this.drmState.licenseId;
                // A null licenseId is treated as empty, and an empty id leaves licenseId_ unset.
                if (!(licenseId == null ? "" : licenseId).isEmpty()) {
                    String licenseValue = licenseId == null ? "" : licenseId;
                    builder.ensureMutable();
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField1_ |= 1048576;
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).licenseId_ = licenseValue;
                }
            }
        }

        // Runs only when the constructor enabled SCONE. The minimum value is read once here and
        // reused by both the field write and the summary logging.
        if(this.sconeKbpsSupplier != null) {
            FormatSelector network = this.networkStatus;
            long sconeKbps = com.google.android.libraries.youtube.media.interfaces.SconeBitrateTracker.getMinimumSconeKbps();
            boolean onCellular;
            // A cellular network qualifies directly. Otherwise flag 45857100 can force the
            // cellular path on, and with no cache the path stays off.
            if (network == null || !network.isCellular()) {
                if (licenseCache != null) {
                    ClientConfig hotConfig;
                    if (licenseCache.cached == null) {
                        ConfigStream stream = licenseCache.stream;
                        Object fallback = ClientConfig.DEFAULT;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        stream.subscribe(subscriber);
                        Object first = subscriber.blockingGet();
                        hotConfig = (ClientConfig) (first != null ? first : fallback);
                    } else {
                        hotConfig = licenseCache.cached;
                    }
                    FlagValues flagValues = hotConfig.flagValues;
                    if (flagValues == null) {
                        flagValues = FlagValues.DEFAULT;
                    }
                    ConfigValue cellularOverride = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45857100L);
                    onCellular = cellularOverride != null && cellularOverride.valueCase == 1 && (Boolean) cellularOverride.value;
                } else {
                    onCellular = false;
                }
            } else {
                onCellular = true;
            }

            // Both a positive minimum and the cellular condition are required; a zero or negative
            // value means no usable sample.
            if (sconeKbps > 0L && onCellular) {
                builder.ensureMutable();
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField2_ |= 2;
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).minimumSconeKbps_ = sconeKbps;

                StartupConfig startupConfig = licenseSource.startupConfig;
                if (startupConfig != null) {
                    FlagValues serverFlags = startupConfig.readConfig().serverFlags;
                    if (serverFlags == null) {
                        serverFlags = FlagValues.DEFAULT;
                    }
                    ConfigValue sconeLogAbrEnvelopeConfig = (ConfigValue) Collections.unmodifiableMap(serverFlags.values).get(45861842L);
                    // The "cat" event needs the server flag, a real logger and a still-closed
                    // gate. compareAndSet makes it fire once even when builds race.
                    if (sconeLogAbrEnvelopeConfig != null && sconeLogAbrEnvelopeConfig.valueCase == 1 && (Boolean) sconeLogAbrEnvelopeConfig.value
                            && !Objects.equals(this.diagnosticLog, EventLogger.EMPTY) && this.sconeCatLogged.compareAndSet(false, true)) {
                        this.diagnosticLog.log("cat", "scone");
                    }
                }
            }

            StartupConfig summaryConfig = licenseSource.startupConfig;
            if (summaryConfig != null) {
                FlagValues serverFlags = summaryConfig.readConfig().serverFlags;
                if (serverFlags == null) {
                    serverFlags = FlagValues.DEFAULT;
                }
                ConfigValue sconeSummaryLogging = (ConfigValue) Collections.unmodifiableMap(serverFlags.values).get(45831624L);
                // Outcomes of summary logging. A positive value on cellular logs "scb" only when
                // it changes, and clears the failure reason. No value on cellular logs "expired"
                // if a raw sample exists, otherwise "no_envoy". Every non-cellular case falls
                // through to "not_cellular". Example: minimums of 500, 500, 0 (with raw 300), then
                // 600 log "scb" 500, then "scf" expired with "scr" 300, then "scb" 600.
                if (sconeSummaryLogging != null && sconeSummaryLogging.valueCase == 1 && (Boolean) sconeSummaryLogging.value) {
                    if (sconeKbps > 0L) {
                        if (onCellular) {
                            AtomicLong lastKbps = this.lastSconeKbps;
                            if (lastKbps.get() != sconeKbps) {
                                this.diagnosticLog.log("scb", String.valueOf(sconeKbps));
                                lastKbps.set(sconeKbps);
                                this.lastSconeReason.set(null);
                            }
                            // The early returns only skip the "not_cellular" call; the builder
                            // returned is the same one returned at the end.
                            return builder;
                        }
                    }
                    else if (onCellular) {
                        long rawSconeKbps = -1L;
                        if (this.latestRawSconeSupplier != null) {
                            rawSconeKbps = com.google.android.libraries.youtube.media.interfaces.SconeBitrateTracker.getLatestRawSconeKbps();
                        }
                        this.updateSconeStatus(rawSconeKbps > 0L ? "expired" : "no_envoy", rawSconeKbps);
                        return builder;
                    }

                    this.updateSconeStatus("not_cellular", -1L);
                }
            }
        }

        return builder;
    }

    /**
     * Builds on createBaseState, so every call goes through the blocking config reads of both
     * methods. positionTime uses the same sentinel as lastResetTimeMs to mean unknown. firstLevel
     * and secondLevel go through toAbrLevel. A zero playbackRate and null capabilities are
     * omitted. The authorizedFormats and model.stateEntries are appended to repeated fields, so
     * empty inputs add nothing.
     */
    public final ClientAbrStateOuterClass$ClientAbrState createFullState(PlayerConfigModel model, int firstLevel, int secondLevel, long positionTime, String mediaKey, float playbackRate, FloatArrays authorizedFormats, MediaCapabilitiesOuterClass$MediaCapabilities capabilities) {
        ClientAbrStateBuilder builder = this.createBaseState(model);
        long marker = this.diagnosticLog.getMarker();
        // A marker of 0 means the logger has none, and the field is skipped.
        if(marker != 0L) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 2097152;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).marker_ = marker;
        }

        if(positionTime != -9223372036854775807L) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 16384;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).positionTime_ = positionTime;
        }

        PlayerSettingsView settingsView = this.mediaRequestFactory;
        settingsView.refresh();
        // The quality field uses a nested condition: when isOnline is true, isOffline decides;
        // otherwise usesHeuristics decides. refresh is called first, so these reads follow it.
        if((settingsView.isOnline) ? settingsView.isOffline : settingsView.usesHeuristics) {
            QualitySetting quality = settingsView.qualityFor(mediaKey);
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).quality_ = quality.number;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 4096;
        }

        ExperimentSource settingsSnapshot = settingsView.snapshot;
        StartupConfig settingsConfig = settingsSnapshot.startupConfig;
        if(settingsConfig != null) {
            FlagValues serverFlags = settingsConfig.readConfig().serverFlags;
            if (serverFlags == null) {
                serverFlags = FlagValues.DEFAULT;
            }
            // This flag is read from the startup config's server flags, not from a hot-config
            // cache, so it does not go through the blocking subscribe path.
            ConfigValue bitrateConfig = (ConfigValue) Collections.unmodifiableMap(serverFlags.values).get(45680910L);
            if(bitrateConfig != null && bitrateConfig.valueCase == 1 && (Boolean) bitrateConfig.value) {
                BitrateInfo bitrateInfo = (BitrateInfo) settingsView.bitrateFor(mediaKey);
                builder.ensureMutable();
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitrateLevel_ = bitrateInfo.level;
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField1_ |= 8388608;
            }
        }

        CacheContext cacheContext = this.flags;
        ConfigCache playbackCache = cacheContext.playbackSource.cache;
        if (playbackCache != null) {
            ClientConfig hotConfig;
            if (playbackCache.cached == null) {
                ConfigStream stream = playbackCache.stream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    stream.subscribeActual(subscriber);
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    StreamExceptions.throwIfFatal(error);
                    StreamPlugins.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
                hotConfig = playbackCache.cached;
            }
            FlagValues flagValues = hotConfig.flagValues;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT;
            }
            ConfigValue abrLevelConfig = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45738253L);
            // Example: a firstLevel of 3 maps to 21 and is stored as 20, while a firstLevel of 0
            // maps to 1 and leaves primaryAbrLevel_ unset. The two levels are decided
            // independently.
            if (abrLevelConfig != null && abrLevelConfig.valueCase == 1 && (Boolean) abrLevelConfig.value) {
                int firstAbrLevel = toAbrLevel(firstLevel);
                int secondAbrLevel = toAbrLevel(secondLevel);
                if(firstAbrLevel != 1) {
                    builder.ensureMutable();
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).primaryAbrLevel_ = firstAbrLevel - 1;
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 1024;
                }

                if(secondAbrLevel != 1) {
                    builder.ensureMutable();
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).secondaryAbrLevel_ = secondAbrLevel - 1;
                    ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 2048;
                }
            }
        }

        if(!authorizedFormats.isEmpty()) {
            // The constraint starts from whatever the builder holds, or from the default instance,
            // and each authorized format appends one entry.
            ClientAbrStateOuterClass$LicenseConstraint currentConstraint = ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).licenseConstraint_;
            LicenseConstraintBuilder constraintBuilder = (LicenseConstraintBuilder) (currentConstraint == null ? ClientAbrStateOuterClass$LicenseConstraint.getDefaultInstance() : currentConstraint).toBuilder();
            int size = authorizedFormats.size();
            for (int index = 0; index < size; index++) {
                InnertubeDrmService$AuthorizedFormat format = (InnertubeDrmService$AuthorizedFormat) authorizedFormats.get(index);
                LicenseEntryBuilder entryBuilder = (LicenseEntryBuilder) LicenseEntry.DEFAULT_INSTANCE.newBuilderForType();
                // Track types this enum does not know become DRM_TRACK_TYPE_UNSPECIFIED instead of
                // null, so every entry carries a track type.
                DrmTrackType trackType = DrmTrackType.forNumber(format.trackType_);
                if(trackType == null) {
                    trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
                }

                entryBuilder.ensureMutable();
                ((LicenseEntry) entryBuilder.instance()).trackType_ = trackType.number;
                ((LicenseEntry) entryBuilder.instance()).bitField0_ |= 1;
                // restricted_ is copied only when presence bit 4 is set on the source format, so
                // an unset source stays unset rather than becoming false.
                if((format.bitField0_ & 4) != 0) {
                    boolean restricted = format.restricted_;
                    entryBuilder.ensureMutable();
                    ((LicenseEntry) entryBuilder.instance()).bitField0_ |= 2;
                    ((LicenseEntry) entryBuilder.instance()).restricted_ = restricted;
                }

                constraintBuilder.ensureMutable();
                ClientAbrStateOuterClass$LicenseConstraint constraintInstance = (ClientAbrStateOuterClass$LicenseConstraint) constraintBuilder.instance();
                LicenseEntry entry = (LicenseEntry) entryBuilder.build();
                ProtoList entries = constraintInstance.formats_;
                // The repeated list is copied into a mutable list before adding, because a list
                // taken from a built message may not be modifiable.
                if(!entries.isModifiable()) {
                    constraintInstance.formats_ = ProtoLists.mutableCopy(entries);
                }

                constraintInstance.formats_.add(entry);
            }

            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).licenseConstraint_ = (ClientAbrStateOuterClass$LicenseConstraint) constraintBuilder.build();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField1_ |= 536870912;
        }

        // Passing false keeps computeNetworkMode from logging the "nms" summary. The returned 2 or
        // 3 is stored as 1 or 2.
        int networkModeValue = this.computeNetworkMode(false);
        builder.ensureMutable();
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).networkMode_ = networkModeValue - 1;
        ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 131072;
        // Rates within 1.2e-7 of zero count as zero and are omitted, so only non-zero rates such
        // as 1.0 or 0.5 are reported.
        if(!Tolerances.nearlyEqual(((double)playbackRate), 0, 1.2E-07f)) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 1048576;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).playbackRate_ = playbackRate;
        }

        if(capabilities != null) {
            builder.ensureMutable();
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).mediaCapabilities_ = capabilities;
            ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField0_ |= 8388608;
        }

        ConfigCache formatCache = cacheContext.formatSource.cache;
        // Nested labels implement an OR: max tracks is reported when either flag 45675205 or flag
        // 45675241 is true in the format cache. Breaking flagSet jumps to the report, breaking
        // reportMaxTracks skips it, and a null cache skips it.
        reportMaxTracks: {
            flagSet: {
                if (formatCache != null) {
                    ClientConfig hotConfig;
                    if (formatCache.cached == null) {
                        ConfigStream stream = formatCache.stream;
                        Object fallback = ClientConfig.DEFAULT;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            StreamExceptions.throwIfFatal(error);
                            StreamPlugins.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object first = subscriber.blockingGet();
                        hotConfig = (ClientConfig) (first != null ? first : fallback);
                    } else {
                        hotConfig = formatCache.cached;
                    }
                    FlagValues flagValues = hotConfig.flagValues;
                    if (flagValues == null) {
                        flagValues = FlagValues.DEFAULT;
                    }
                    ConfigValue maxTracksConfig = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45675205L);
                    if (maxTracksConfig != null && maxTracksConfig.valueCase == 1 && (Boolean) maxTracksConfig.value) {
                        break flagSet;
                    }
                }
                if (formatCache == null) {
                    break reportMaxTracks;
                }
                ClientConfig hotConfig;
                if (formatCache.cached == null) {
                    ConfigStream stream = formatCache.stream;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        stream.subscribeActual(subscriber);
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        StreamExceptions.throwIfFatal(error);
                        StreamPlugins.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    Object first = subscriber.blockingGet();
                    hotConfig = (ClientConfig) (first != null ? first : fallback);
                } else {
                    hotConfig = formatCache.cached;
                }
                FlagValues flagValues = hotConfig.flagValues;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT;
                }
                ConfigValue altMaxTracksConfig = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45675241L);
                if (altMaxTracksConfig == null || altMaxTracksConfig.valueCase != 1 || !(Boolean) altMaxTracksConfig.value) {
                    break reportMaxTracks;
                }
            }
            int maxTracks = cacheContext.getMaxTracks();
            // A value of zero leaves maxTracks_ unset.
            if(maxTracks != 0) {
                builder.ensureMutable();
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).bitField1_ |= 134217728;
                ((ClientAbrStateOuterClass$ClientAbrState) builder.instance()).maxTracks_ = maxTracks;
            }
        }

        List stateEntries = model.stateEntries;
        builder.ensureMutable();
        ClientAbrStateOuterClass$ClientAbrState stateInstance = (ClientAbrStateOuterClass$ClientAbrState) builder.instance();
        ProtoList entryList = stateInstance.stateEntries_;
        // Same mutable-copy step as for the license formats. The model's entries are then appended
        // after any entries already present.
        if(!entryList.isModifiable()) {
            stateInstance.stateEntries_ = ProtoLists.mutableCopy(entryList);
        }

        ProtoCollections.addAll(stateEntries, stateInstance.stateEntries_);
        return (ClientAbrStateOuterClass$ClientAbrState) builder.build();
    }

    /**
     * Synchronized with setTrackerState, so a reader on another thread sees the latest reference.
     */
    public final synchronized TrackerState getTrackerState() {
        return this.trackerState;
    }

    /**
     * Records the elapsed-clock time that createBaseState subtracts to get timeSinceResetMs_.
     * Calling it again moves the reference point.
     */
    public final synchronized void markResetTime() {
        this.lastResetTimeMs = this.clock.elapsedMillis();
    }

    public final synchronized void setTrackerState(TrackerState trackerState) {
        this.trackerState = trackerState;
    }

    /**
     * Returns 3 when the network is constrained and not unmetered, and 2 otherwise.
     * Constrained=true with unmetered=false gives 3; constrained=true with unmetered=true gives 2.
     * With logSummary true it also logs an "nms" event such as
     * "ncn.true;ntu.false;nms.2;dnt.DETAILED_NETWORK_TYPE_LTE", where nms is the returned value
     * minus one.
     */
    public final int computeNetworkMode(boolean logSummary) {
        ((Boolean) CacheContext.SCONE_FLAG.value).booleanValue();
        AbrFlags mode = this.abrFlags;
        boolean ncv = mode.constrained;
        boolean ntu = mode.unmetered;
        int networkModeValue = 2;
        if (ncv && !ntu) {
            networkModeValue = 3;
        }

        if (logSummary) {
            FormatSelector network = this.networkStatus;
            int nms = networkModeValue - 1;
            String dnt;

            // Codes 102 through 126 map to their own names; every other code, including values
            // outside that range, is logged as DETAILED_NETWORK_TYPE_NR_NSA.
            switch (network.detailedNetworkType()) {
                case 102: {
                    dnt = "DETAILED_NETWORK_TYPE_EDGE";
                    break;
                }
                case 103: {
                    dnt = "DETAILED_NETWORK_TYPE_GPRS";
                    break;
                }
                case 104: {
                    dnt = "DETAILED_NETWORK_TYPE_1_X_RTT";
                    break;
                }
                case 105: {
                    dnt = "DETAILED_NETWORK_TYPE_CDMA";
                    break;
                }
                case 106: {
                    dnt = "DETAILED_NETWORK_TYPE_EVDO_0";
                    break;
                }
                case 107: {
                    dnt = "DETAILED_NETWORK_TYPE_EVDO_A";
                    break;
                }
                case 108: {
                    dnt = "DETAILED_NETWORK_TYPE_HSDPA";
                    break;
                }
                case 109: {
                    dnt = "DETAILED_NETWORK_TYPE_HSPA";
                    break;
                }
                case 110: {
                    dnt = "DETAILED_NETWORK_TYPE_HSUPA";
                    break;
                }
                case 111: {
                    dnt = "DETAILED_NETWORK_TYPE_IDEN";
                    break;
                }
                case 112: {
                    dnt = "DETAILED_NETWORK_TYPE_UMTS";
                    break;
                }
                case 113: {
                    dnt = "DETAILED_NETWORK_TYPE_EVDO_B";
                    break;
                }
                case 114: {
                    dnt = "DETAILED_NETWORK_TYPE_EHRPD";
                    break;
                }
                case 115: {
                    dnt = "DETAILED_NETWORK_TYPE_HSPAP";
                    break;
                }
                case 116: {
                    dnt = "DETAILED_NETWORK_TYPE_LTE";
                    break;
                }
                case 117: {
                    dnt = "DETAILED_NETWORK_TYPE_WIFI";
                    break;
                }
                case 118: {
                    dnt = "DETAILED_NETWORK_TYPE_BLUETOOTH";
                    break;
                }
                case 119: {
                    dnt = "DETAILED_NETWORK_TYPE_ETHERNET";
                    break;
                }
                case 120: {
                    dnt = "DETAILED_NETWORK_TYPE_WIMAX";
                    break;
                }
                case 121: {
                    dnt = "DETAILED_NETWORK_TYPE_MOBILE_UNKNOWN";
                    break;
                }
                case 122: {
                    dnt = "DETAILED_NETWORK_TYPE_NON_MOBILE_UNKNOWN";
                    break;
                }
                case 123: {
                    dnt = "DETAILED_NETWORK_TYPE_DISCONNECTED";
                    break;
                }
                case 124: {
                    dnt = "DETAILED_NETWORK_TYPE_APP_WIFI_HOTSPOT";
                    break;
                }
                case 125: {
                    dnt = "DETAILED_NETWORK_TYPE_INTERNAL_WIFI_IMPAIRED";
                    break;
                }
                case 126:
                    dnt = "DETAILED_NETWORK_TYPE_NR_SA";
                    break;
                default:
                    dnt = "DETAILED_NETWORK_TYPE_NR_NSA";
                    break;
            }
            String summary = "ncn." + ncv + ";ntu." + ntu + ";nms." + nms + ";dnt." + dnt;

            this.diagnosticLog.log("nms", summary);
        }

        return networkModeValue;
    }

}
