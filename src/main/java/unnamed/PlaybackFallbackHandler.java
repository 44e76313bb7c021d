/*
 * Wraps a player delegate in an error-recovery layer. Playback calls are forwarded after the
 * handler records its own copy of the active request. When a fatal error reaches
 * handlePlayerError, the handler walks an ordered chain of fallback strategies, and every path
 * posts at most one retry task to the Android Handler. Each strategy is gated by a per-session
 * boolean or counter, and resetFallbackState clears them on start, stop, abort and final give-up.
 * Settings come from a cached client config, or from a blocking read of a config stream's first
 * value.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.Optional;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every overridden playback call ends by forwarding to the inherited delegate. The delegate is
 * always called after this class has updated its own fields, so an exception from the delegate
 * leaves that local bookkeeping already changed.
 */
public final class PlaybackFallbackHandler extends BasePlayerController {

    /**
     * Holds the event log of the request last accepted by prepareRequest. It is reset to
     * EventSink.NONE by startPlayback, stopPlayback, abortPlayback and clearPending, and at the
     * start of fatal-error handling. No code shown here reads it.
     */
    public EventSink state;
    public final QualityControllerImpl clock;
    /**
     * The only use shown here is isProxyable(), which shouldFallbackToProxyableFormat uses as its
     * last gate.
     */
    private final FormatSelector configFlags;
    /**
     * Shared context for the whole handler. It supplies the config provider and flag groups for
     * every experiment read, the codec support checks, the pendingFallbacks list filled by
     * setStickySfrFallback, and the libvpxDisabled switch. A value written into this object, such
     * as libvpxDisabled, is not undone by resetFallbackState.
     */
    public final CacheContext experimentContext;
    /**
     * Set to true just before each retry is posted, and cleared by start, stop, abort and give-up.
     * It is volatile, so a write on one thread is seen by reads on another. While it is true and
     * experiment flag 45400374 is on, a new fatal error is logged with ALREADY_RETRYING and
     * dropped.
     */
    public volatile boolean retryInFlight;
    /**
     * Set by release() and cleared whenever a session starts, stops, aborts or is given up.
     */
    public boolean released;
    public boolean pendingRetry;
    private final Handler handler;
    /**
     * Becomes true once recordFallbackEvent has reported an error for this session. Cleared by
     * resetFallbackState.
     */
    public boolean errorReported;
    /**
     * The selected format that isCurrentFormatRestricted and shouldFallbackToProxyableFormat
     * inspect. When it is null, or has no selected format, both checks return false.
     * resetFallbackState sets it back to null.
     */
    public FormatEvent formatHolder;
    /**
     * Set only through setStreamSelection and never cleared by the resets. SurfaceRetryTask
     * retries and the network retry both require it to be non-null.
     */
    StreamSelection streamSelection;
    /**
     * The handler's own PlayerRequest built in startPlayback, whose event log is wrapped. It is
     * null outside a session. Every retry branch checks it before posting, so an error that
     * arrives after stop or abort still picks a strategy but posts nothing.
     */
    PlayerRequest currentRequest;
    /**
     * The wrapped playback accepted by prepareRequest. It is cleared on any reset and at the start
     * of fatal-error handling.
     */
    PendingPlayback pendingPlayback;
    /**
     * The caller's own event log, captured in startPlayback before the request is wrapped. All
     * retry tasks and all fallback and failure reports write here, not to the forwarding sink.
     * resetFallbackState does not touch it.
     */
    public EventSink eventSink;
    /**
     * Among the flags, only DRM_SDR_FALLBACK is read or written in the code shown.
     * recordFallbackEvent adds it, and its presence blocks the DRM SDR strategy in
     * handlePlayerError.
     */
    public EnumSet fallbackFlags;
    private boolean gaplessNextRetried;
    private boolean gaplessPrevRetried;
    private boolean drmManagerRetried;
    /**
     * The error that triggered a progressive fallback. It is kept so that, if progressive playback
     * also fails, this first error is reported as the final one.
     */
    private ErrorConverter progressiveFallbackError;
    /**
     * While true, most strategies refuse to run: same-condition retry, AV1 disabling,
     * stream-selection retry, libvpx, the software codec and both progressive paths. A later fatal
     * error then ends in the progressive-failure report.
     */
    private boolean progressiveFallbackActive;
    /**
     * Most recent non-fatal error. The network retry only fires when this is "net.unavailable".
     */
    private ErrorConverter lastNonFatalError;
    private boolean unparseableRetried;
    private boolean av1Disabled;
    private boolean libvpxEnabled;
    private boolean swCodecFallbackDone;
    /**
     * Counts network retries in this session, capped at 2 by the check in handlePlayerError.
     */
    private int networkRetryCount;
    private boolean sfrFallbackUsed;
    /**
     * Retries with an unchanged config. Each one bumps this value, up to
     * mediaFlags.maxSameCondition.
     */
    private int sameConditionRetries;
    /**
     * Retries for DAV1D "surfaceunavailable" errors. The cap comes from experiment flag 45756636,
     * and with no value the cap is 0.
     */
    private int dav1dSameConditionCount;
    /**
     * Shared count for every SurfaceRetryTask retry, whatever triggered it.
     * canRetryStreamSelection compares it with mediaFlags.maxSameRetries.
     */
    private int fallbackCount;
    private boolean drmNewMediaRetried;
    private boolean drmL3Retried;
    private boolean glFallbackUsed;
    /**
     * Cleared by resetFallbackState and by recordFallbackEvent before it aborts the delegate. It
     * is never set in the code shown.
     */
    public boolean reloadPending;
    private boolean exoProxyableFallbackDone;
    private boolean otherPlaybackRetried;

    /**
     * The handler starts with no fallback flags and EventSink.NONE for both logs. All retries are
     * posted on the given handler.
     */
    public PlaybackFallbackHandler(PlayerHost player, QualityControllerImpl clock, FormatSelector playbackFlags,
                            CacheContext experimentContext, Handler handler) {
        super(player);
        // The set starts empty rather than null, so the later contains and add calls need no null
        // check.
        fallbackFlags = EnumSet.noneOf(FallbackFlag.class);
        this.eventSink = EventSink.NONE;
        this.state = EventSink.NONE;
        this.retryInFlight = false;
        this.released = false;
        this.clock = clock;
        this.configFlags = playbackFlags;
        this.experimentContext = experimentContext;
        this.handler = handler;
    }

    /**
     * Returns whether any progressive format's itag appears in a codec set. The set is
     * PROXYABLE_SET when the device supports the H.264 main-profile check, and BASE_SET when it
     * does not. An empty format list short-circuits to false before any support query runs.
     */
    private boolean hasSupportedH264Format(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData) {
        if (videoStreamingData.formats.isEmpty()) {
            return false;
        }
        CacheContext cacheContext = this.experimentContext;
        Set formatCodecs = playerConfigModel.getFormatCodecs();
        Set emptyCodecs = DefaultCodecs.EMPTY;
        // supports() receives the config's format codecs, the shared empty codec set and default
        // constraints, plus a final flag computed from whether that empty set has entries. The
        // boolean result only picks which set to match against.
        Set codecSet = cacheContext.supports("h264_main_profile_supported", "video/avc", false, formatCodecs, emptyCodecs, CodecSetImpl.DEFAULT, 0, !emptyCodecs.isEmpty())
                ? (Set) CodecSets.PROXYABLE_SET.get() : (Set) CodecSets.BASE_SET.get();
        // The first match ends the scan. For example, if the chosen set contains 18 and the
        // formats carry itags 137 then 18, the loop returns true on the second format.
        Iterator formatIterator = videoStreamingData.formats.iterator();
        while (formatIterator.hasNext()) {
            if (codecSet.contains(Integer.valueOf(((FormatStreamModel) formatIterator.next()).formatStream.itag))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when a format is selected, it is video, and it counts as HDR. Flagged formats are
     * judged by FormatStreamModel.isHdr, and other formats by whether their itag is in HDR_SET.
     * Audio or unknown formats always give false.
     */
    private boolean isCurrentFormatRestricted() {
        FormatStreamModel formatStreamModel;
        FormatEvent formatEvent = this.formatHolder;
        if (formatEvent != null && (formatStreamModel = formatEvent.selected) != null && formatStreamModel.isVideo()) {
            boolean z = false;
            if (formatStreamModel.flagged ? FormatStreamModel.isHdr(formatStreamModel.formatStream) : ((Set) CodecSets.HDR_SET.get()).contains(Integer.valueOf(formatStreamModel.formatStream.itag))) {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allows a codec-type fallback in either of two cases. The first is when the hot config's
     * codecConfig.fallbackOnBadStatus is on and the error is a bad-status network error. The
     * second is when the error is not in the LIBVPX category and the config lists the error type
     * among its allowed codecs.
     */
    private boolean isFallbackAllowed(PlayerConfigModel playerConfigModel, ErrorConverter errorConverter) {
        ConfigProvider configProvider = this.experimentContext.configProvider;
        // Use the cached config, or block for the first value of the config stream.
        ClientConfig hotConfig;
        // Read pattern repeated throughout this class. When a cached config exists it is used
        // directly. Otherwise a BlockingValueSubscriber subscribes to the stream and the calling
        // thread waits for the first emitted value. A null value gives ClientConfig.DEFAULT. A
        // subscription failure surfaces as a NullPointerException: either the original one, or a
        // new one carrying the real cause after throwIfFatal and the error hook have seen it.
        if (configProvider.cachedConfig == null) {
            ConfigStream stream = configProvider.configStream;
            Object fallback = ClientConfig.DEFAULT;
            ValueSubscriber subscriber = new BlockingValueSubscriber();
            try {
                SubscribeHook hook = StreamHooks.onSubscribe;
                stream.subscribe(subscriber);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                // Throwables that throwIfFatal treats as fatal escape here. Anything else is
                // passed to the global error hook before being wrapped.
                FatalErrors.throwIfFatal(ex);
                StreamHooks.onError(ex);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            // A null first value falls back to ClientConfig.DEFAULT, so hotConfig is never null past
            // this point.
            Object value = subscriber.awaitValue();
            hotConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
            hotConfig = configProvider.cachedConfig;
        }
        // A missing mediaConfig or codecConfig falls back to its DEFAULT instance, so the
        // fallbackOnBadStatus read below never meets null.
        MediaConfig mediaConfig = hotConfig.mediaConfig;
        CodecConfigProto codecConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).codecConfig;
        // Both conditions are needed to see the behaviour. With fallbackOnBadStatus on and a fatal
        // "net.badstatus", the result is true whatever the codec list holds. A LIBVPX-category
        // error can only pass through the first clause. Any other error passes if
        // config.getAllowedCodecs() contains its type.
        return (codecConfig == null ? CodecConfigProto.DEFAULT : codecConfig).fallbackOnBadStatus && isBadStatusError(errorConverter)
                || !errorConverter.category.equals(ErrorCategory.LIBVPX) && playerConfigModel.getAllowedCodecs().contains(errorConverter.type());
    }

    /**
     * Asks the delegate for capability flags of the current request's streaming data and config,
     * and tests the bit of value 4. Without a current request the answer is false.
     */
    private boolean hasProgressiveCapability() {
        PlayerRequest playerRequest = this.currentRequest;
        if (playerRequest == null) {
            return false;
        }
        VideoStreamingData videoStreamingData = playerRequest.streamingData;
        return (this.delegate.getCapabilityFlags(videoStreamingData, this.currentRequest.config) & 4) != 0;
    }

    /**
     * True for an "android.hfrdroppedframes" error when the media flags set a positive
     * hfrThreshold, the stream is HFR, and the SFR fallback has not been used this session. A
     * threshold of 0, the default, disables this path.
     */
    private boolean shouldFallbackForHfrDrop(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData, ErrorConverter errorConverter) {
        if ("android.hfrdroppedframes".equals(errorConverter.type())) {
            MediaFlagsProto mediaFlags = playerConfigModel.settings.mediaFlags;
            // A null mediaFlags is read as MediaFlagsProto.DEFAULT, as it is everywhere in this
            // class.
            if ((mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).hfrThreshold > 0 && videoStreamingData.isHfr() && !this.sfrFallbackUsed) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses a retry with proxyable formats. All of these must hold: the selected format reports
     * no positive content length, its itag is in PROXYABLE_SET, the error type starts with "net.",
     * neither progressive nor a previous proxyable fallback has happened, and the selector says
     * proxyable playback is allowed.
     */
    private boolean shouldFallbackToProxyableFormat(ErrorConverter errorConverter) {
        FormatStreamModel formatStreamModel;
        FormatEvent formatEvent = this.formatHolder;
        if (formatEvent != null && (formatStreamModel = formatEvent.selected) != null) {
            FormatStreamProto formatStreamProto = formatStreamModel.formatStream;
            if (formatStreamProto.contentLength <= 0L && ((Set) CodecSets.PROXYABLE_SET.get()).contains(Integer.valueOf(formatStreamProto.itag)) && errorConverter.type.startsWith("net.") && !this.progressiveFallbackActive && !this.exoProxyableFallbackDone && this.configFlags.isProxyable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides the progressive fallback that follows a bad-status network error. It needs a current
     * request, codecConfig.fallbackOnBadStatus, a bad-status error, no active progressive
     * fallback, a supported H.264 progressive format and the delegate's progressive capability
     * bit. The two costlier checks run last because of && short-circuiting.
     */
    private boolean shouldFallbackToProgressive(ErrorConverter errorConverter) {
        PlayerRequest playerRequest = this.currentRequest;
        boolean shouldFallback = false;
        if (playerRequest != null) {
            CacheContext cacheContext = this.experimentContext;
            VideoStreamingData videoStreamingData = playerRequest.streamingData;
            ConfigProvider configProvider = cacheContext.configProvider;
            ClientConfig hotConfig;
            if (configProvider.cachedConfig == null) {
                ConfigStream stream = configProvider.configStream;
                Object fallback = ClientConfig.DEFAULT;
                ValueSubscriber subscriber = new BlockingValueSubscriber();
                try {
                    SubscribeHook hook = StreamHooks.onSubscribe;
                    stream.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    StreamHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object value = subscriber.awaitValue();
                hotConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                hotConfig = configProvider.cachedConfig;
            }
            MediaConfig mediaConfig = hotConfig.mediaConfig;
            CodecConfigProto codecConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).codecConfig;
            // The cached-or-blocking config read above supplies fallbackOnBadStatus. The H.264
            // check then uses the request's own config rather than a caller-supplied one.
            if ((codecConfig == null ? CodecConfigProto.DEFAULT : codecConfig).fallbackOnBadStatus && isBadStatusError(errorConverter) && !this.progressiveFallbackActive
                    && hasSupportedH264Format(playerRequest.config, videoStreamingData) && hasProgressiveCapability()) {
                FlagGroup flagGroup = cacheContext.primaryFlags;
                if (flagGroup.flagIndex + 362 >= 0) {
                    boolean enabled = FlagDefaults.INSTANCE.enabled;
                }
                boolean enabled = FlagDefaults.INSTANCE.enabled;
                ConfigProvider flagProvider = flagGroup.provider;
                // Without a flag provider the exclusion below is skipped and the method answers
                // true.
                if (flagProvider != null) {
                    ClientConfig flagConfig;
                    if (flagProvider.cachedConfig == null) {
                        ConfigStream stream = flagProvider.configStream;
                        Object fallback = ClientConfig.DEFAULT;
                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                        try {
                            SubscribeHook hook = StreamHooks.onSubscribe;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            StreamHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object value = subscriber.awaitValue();
                        flagConfig = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        flagConfig = flagProvider.cachedConfig;
                    }
                    ExperimentFlags flags = flagConfig.experimentFlags;
                    if (flags == null) {
                        flags = ExperimentFlags.DEFAULT;
                    }
                    flags.getClass();
                    // Experiment flag 45766376 is read as a Boolean, which valueCase 1 holds. Any
                    // other case, or a missing entry, counts as off.
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45766376L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // With the flag on, streams whose sourceType is 8, 9 or 10 are excluded.
                        // For example, sourceType 9 returns the still-false result, while
                        // sourceType 3 falls through and the method returns true.
                        switch (videoStreamingData.sourceType) {
                            case 8:
                            case 9:
                            case 10:
                                return shouldFallback;
                            default:
                                break;
                        }
                    }
                }
                shouldFallback = true;
            }
        }
        return shouldFallback;
    }

    /**
     * The progressive path used late in the error chain. It differs from
     * shouldFallbackToProgressive in three ways: it needs mediaFlags.progressiveEnabled instead of
     * the bad-status rule, it rejects any error whose type starts with "net.", and it reads the
     * flags from the given config. It shares the same H.264, capability and sourceType 8 to 10
     * exclusion checks.
     */
    private boolean shouldFallbackProgressiveOnly(PlayerConfigModel playerConfigModel, ErrorConverter errorConverter) {
        PlayerRequest playerRequest = this.currentRequest;
        boolean shouldFallback = false;
        if (playerRequest != null) {
            VideoStreamingData videoStreamingData = playerRequest.streamingData;
            MediaFlagsProto mediaFlags = playerConfigModel.settings.mediaFlags;
            // Errors starting with "net." are left to the network and bad-status branches. So a
            // "net.timeout" never reaches progressive fallback through this method.
            if ((mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).progressiveEnabled && !this.progressiveFallbackActive && !errorConverter.type.startsWith("net.")
                    && hasProgressiveCapability() && hasSupportedH264Format(playerConfigModel, videoStreamingData)) {
                FlagGroup flagGroup = this.experimentContext.primaryFlags;
                if (flagGroup.flagIndex + 362 >= 0) {
                    boolean enabled = FlagDefaults.INSTANCE.enabled;
                }
                boolean enabled = FlagDefaults.INSTANCE.enabled;
                ConfigProvider flagProvider = flagGroup.provider;
                if (flagProvider != null) {
                    ClientConfig flagConfig;
                    if (flagProvider.cachedConfig == null) {
                        ConfigStream stream = flagProvider.configStream;
                        Object fallback = ClientConfig.DEFAULT;
                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                        try {
                            SubscribeHook hook = StreamHooks.onSubscribe;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            StreamHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object value = subscriber.awaitValue();
                        flagConfig = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        flagConfig = flagProvider.cachedConfig;
                    }
                    ExperimentFlags flags = flagConfig.experimentFlags;
                    if (flags == null) {
                        flags = ExperimentFlags.DEFAULT;
                    }
                    flags.getClass();
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45766376L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        switch (videoStreamingData.sourceType) {
                            case 8:
                            case 9:
                            case 10:
                                return shouldFallback;
                            default:
                                break;
                        }
                    }
                }
                shouldFallback = true;
            }
        }
        return shouldFallback;
    }

    /**
     * True only when all of these hold: bit 0x400 of the settings' flag bits is set,
     * mediaFlags.decodeFallback is on, the stream is HFR, the error is "fmt.decode", and the error
     * carries a FormatExtraData whose format is HDR-capable. The SFR fallback must also be unused
     * this session.
     */
    private boolean shouldFallbackOnDecode(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData, ErrorConverter errorConverter) {
        // Takes the first extra that ExtraDataFilter accepts for FormatExtraData and casts it. A
        // null result means the error carried no such extra, and the method then returns false.
        FormatExtraData formatExtraData = FormatExtraData.class
                .cast(errorConverter.extras.stream().filter(new ExtraDataFilter(FormatExtraData.class)).findFirst().orElse(null));
        PlayerConfigProto settings = playerConfigModel.settings;
        // Without bit 0x400 the mediaFlags are not consulted here, and the answer is false
        // whatever they contain.
        if ((settings.flagBits & 0x400) != 0) {
            MediaFlagsProto mediaFlags = settings.mediaFlags;
            if ((mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).decodeFallback && videoStreamingData.isHfr() && "fmt.decode".equals(errorConverter.type()) && formatExtraData != null) {
                FormatStreamModel format = formatExtraData.format;
                if (format != null && format.isHdrCapable() && !this.sfrFallbackUsed) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Allows one software-codec retry per session. It needs bit 0x400,
     * mediaFlags.softCodecFallback, no active progressive fallback, an "fmt.decode" error, and a
     * FormatExtraData that carries a non-null token. handlePlayerError later reads that token.
     */
    private boolean shouldFallbackSoftwareCodec(PlayerConfigModel playerConfigModel, ErrorConverter errorConverter) {
        FormatExtraData formatExtraData = FormatExtraData.class
                .cast(errorConverter.extras.stream().filter(new ExtraDataFilter(FormatExtraData.class)).findFirst().orElse(null));
        PlayerConfigProto settings = playerConfigModel.settings;
        if ((settings.flagBits & 0x400) != 0) {
            MediaFlagsProto mediaFlags = settings.mediaFlags;
            if ((mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).softCodecFallback && !this.swCodecFallbackDone && !this.progressiveFallbackActive
                    && "fmt.decode".equals(errorConverter.type()) && formatExtraData != null && formatExtraData.token != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether to retry after excluding the failing format. Two values gate it. The first
     * is a cap read from experiment flag 45731507, compared with how many format selections the
     * config already holds. The second is a list of error types parsed from the proto-typed flag
     * 45731828. The error type must be in that list, and the error must name the format.
     */
    private boolean shouldRetryFormatError(PlayerConfigModel playerConfigModel, ErrorConverter errorConverter) {
        // Each retry on this path adds one entry to config.formats in handlePlayerError. This size
        // therefore doubles as a count of past exclusions.
        int size = playerConfigModel.formats.size();
        FlagGroup flagGroup = this.experimentContext.secondaryFlags;
        if (flagGroup.altFlagIndex + 51 >= 0) {
            boolean enabled = FlagDefaults.INSTANCE.enabled;
        }
        FlagDefault flagState = FlagDefaults.INSTANCE;
        boolean enabled = flagState.enabled;
        ConfigProvider provider = flagGroup.provider;
        // With no provider, or a flag value that is not a Long (valueCase 2), the cap stays 0.
        // Since no size is below 0, the method then always returns false.
        long limit = 0L;
        if (provider != null) {
            ClientConfig hotConfig;
            if (provider.cachedConfig == null) {
                ConfigStream stream = provider.configStream;
                Object fallback = ClientConfig.DEFAULT;
                ValueSubscriber subscriber = new BlockingValueSubscriber();
                try {
                    SubscribeHook hook = StreamHooks.onSubscribe;
                    stream.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    StreamHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object value = subscriber.awaitValue();
                hotConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                hotConfig = provider.cachedConfig;
            }
            ExperimentFlags flags = hotConfig.experimentFlags;
            if (flags == null) {
                flags = ExperimentFlags.DEFAULT;
            }
            flags.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45731507L);
            if (flagValue != null && flagValue.valueCase == 2) {
                limit = (Long) flagValue.value;
            }
        }
        boolean shouldRetry = false;
        // The long cap is narrowed to int before comparing. For example, with a cap of 3 and two
        // exclusions already recorded, 2 < 3 lets this error be checked. After a third exclusion,
        // 3 < 3 stops further retries.
        if (size < (int) limit) {
            FormatExtraData formatExtraData = FormatExtraData.class
                    .cast(errorConverter.extras.stream().filter(new ExtraDataFilter(FormatExtraData.class)).findFirst().orElse(null));
            if (flagGroup.extraFlagIndex + 11 >= 0) {
                boolean stateEnabled = flagState.enabled;
            }
            boolean stateEnabled = flagState.enabled;
            ErrorTypeList errorTypes;
            // Without a provider the type list is parsed from empty bytes into the default
            // message. A parse failure is logged and leaves ErrorTypeList.DEFAULT in place.
            if (provider == null) {
                errorTypes = ErrorTypeList.DEFAULT;
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    ProtoBytes emptyBytes = ProtoBytes.EMPTY;
                    ProtoBytes bytes;
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        bytes = ProtoBytes.EMPTY;
                    } catch (ProtoParseException ex) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                ex);
                    }
                    bytes.getClass();
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    generatedRegistry.getClass();
                    errorTypes = (ErrorTypeList) ProtoMessage.parseFrom(ErrorTypeList.DEFAULT, bytes, generatedRegistry);
                } catch (ProtoParseException ex) {
                    Log.e("ExperimentFlagUtil",
                            "Unable to parse default value of proto typed experiment flag: "
                            .concat(String.valueOf(ex.getMessage())), null);
                }
                errorTypes.getClass();
            } else {
                ClientConfig hotConfig;
                if (provider.cachedConfig == null) {
                    ConfigStream stream = provider.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    ValueSubscriber subscriber = new BlockingValueSubscriber();
                    try {
                        SubscribeHook hook = StreamHooks.onSubscribe;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        StreamHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = subscriber.awaitValue();
                    hotConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    hotConfig = provider.cachedConfig;
                }
                ExperimentFlags flags = hotConfig.experimentFlags;
                if (flags == null) {
                    flags = ExperimentFlags.DEFAULT;
                }
                flags.getClass();
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45731828L);
                ProtoBytes flagBytes;
                // The flag value decides the bytes to parse. Bytes held in valueCase 5 are used as
                // they are. An entry of another case gives EMPTY. No entry gives null, which skips
                // straight to the default parse below.
                if (flagValue != null) {
                    if (flagValue.valueCase == 5) {
                        flagBytes = (ProtoBytes) flagValue.value;
                    } else {
                        flagBytes = ProtoBytes.EMPTY;
                    }
                } else {
                    flagBytes = null;
                }
                errorTypes = ErrorTypeList.DEFAULT;
                // A successful parse of the flag bytes breaks out of this block. If parsing fails,
                // the error is logged and control falls through to the same default parse used
                // when no provider exists.
                parse: {
                    if (flagBytes != null) {
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            generatedRegistry.getClass();
                            errorTypes = (ErrorTypeList) ProtoMessage.parseFrom(errorTypes, flagBytes, generatedRegistry);
                            break parse;
                        } catch (ProtoParseException ex) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse proto typed experiment flag: "
                                    .concat(String.valueOf(ex.getMessage())), null);
                        }
                    }
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        ProtoBytes emptyBytes = ProtoBytes.EMPTY;
                        ProtoBytes bytes;
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            bytes = ProtoBytes.EMPTY;
                        } catch (ProtoParseException ex) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    ex);
                        }
                        bytes.getClass();
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        generatedRegistry.getClass();
                        errorTypes = (ErrorTypeList) ProtoMessage.parseFrom(ErrorTypeList.DEFAULT, bytes, generatedRegistry);
                    } catch (ProtoParseException ex) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse default value of proto typed experiment flag: "
                                .concat(String.valueOf(ex.getMessage())), null);
                    }
                }
                errorTypes.getClass();
            }
            // Membership is exact: the error's type() string must appear in the parsed list, and
            // the error must carry a FormatExtraData whose format is non-null.
            if (errorTypes.types.contains(errorConverter.type()) && formatExtraData != null && formatExtraData.format != null) {
                shouldRetry = true;
            }
        }
        return shouldRetry;
    }

    /**
     * Allows retrying a DAV1D "surfaceunavailable" error unchanged, up to a cap from experiment
     * flag 45756636 (valueCase 2 Long). A missing flag keeps the cap at 0, so no retry happens.
     * With a cap of 2, counts 0 and 1 pass and the third such error moves on to the DAV1D disable
     * branch.
     */
    private boolean shouldRetryDav1dSameCondition(ErrorConverter errorConverter, CacheContext cacheContext) {
        FlagGroup flagGroup = cacheContext.primaryFlags;
        int index = flagGroup.altFlagIndex + 45;
        int count = this.dav1dSameConditionCount;
        if (index >= 0) {
            boolean enabled = FlagDefaults.INSTANCE.enabled;
        }
        boolean enabled = FlagDefaults.INSTANCE.enabled;
        ConfigProvider provider = flagGroup.provider;
        long limit = 0L;
        if (provider != null) {
            ClientConfig hotConfig;
            if (provider.cachedConfig == null) {
                ConfigStream stream = provider.configStream;
                Object fallback = ClientConfig.DEFAULT;
                ValueSubscriber subscriber = new BlockingValueSubscriber();
                try {
                    SubscribeHook hook = StreamHooks.onSubscribe;
                    stream.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    StreamHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object value = subscriber.awaitValue();
                hotConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                hotConfig = provider.cachedConfig;
            }
            ExperimentFlags flags = hotConfig.experimentFlags;
            if (flags == null) {
                flags = ExperimentFlags.DEFAULT;
            }
            flags.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45756636L);
            if (flagValue != null && flagValue.valueCase == 2) {
                limit = (Long) flagValue.value;
            }
        }
        // The count is read before the config lookup. It is the caller that increments
        // dav1dSameConditionCount after a true result.
        return count < (int) limit && errorConverter.category.equals(ErrorCategory.DAV1D) && errorConverter.type.equals("surfaceunavailable");
    }

    /**
     * Decides a one-time DRM fallback to L3. It is skipped when the playback flags suppress L3 or
     * it was already tried. The error must be a DRM-category error that is "unavailable" or
     * "keyerror", or whose type is listed in the config's DRM key set. The stream must also have a
     * video adaptive format that is not skipped as high-resolution or HDR.
     */
    private boolean shouldFallbackDrmL3(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData, ErrorConverter errorConverter) {
        PlayerConfigProto settings = playerConfigModel.settings;
        PlaybackFlags2 playbackFlags2 = settings.playbackFlags;
        boolean l3Suppressed = (playbackFlags2 == null ? PlaybackFlags2.DEFAULT : playbackFlags2).l3Suppressed;
        boolean shouldFallback = false;
        if (!l3Suppressed && !this.drmL3Retried) {
            // The first video format that survives the skip decides the answer, and the remaining
            // formats are never checked. If every video format is skipped, or none exists, the
            // result is false.
            for (FormatStreamModel formatStreamModel : (List<FormatStreamModel>) videoStreamingData.adaptiveFormats) {
                if (formatStreamModel.isVideo()) {
                    FormatStreamProto formatStreamProto = formatStreamModel.formatStream;
                    if (formatStreamProto.mimeType.startsWith("video")) {
                        int i = formatStreamProto.width;
                        int i2 = formatStreamProto.height;
                        // The larger dimension is always passed first. So an 854x480 landscape
                        // format and a 480x854 portrait format are measured the same way. A format
                        // is skipped when that measure exceeds 480 or when it is HDR.
                        if ((i < i2 ? ViewportMath.minorDimension(i2, i) : ViewportMath.minorDimension(i, i2)) > 480
                                || (formatStreamModel.flagged ? FormatStreamModel.isHdr(formatStreamProto)
                                : ((Set) CodecSets.HDR_SET.get()).contains(Integer.valueOf(formatStreamProto.itag)))) {
                            continue;
                        }
                    }
                    if (errorConverter.category.equals(ErrorCategory.DRM)) {
                        String str = errorConverter.type;
                        // "unavailable" and "keyerror" qualify directly. Any other DRM type must
                        // appear in the configured DRM key set.
                        if (!"unavailable".equals(str) && !"keyerror".equals(str)) {
                            // The key set is built once per config model and stored on it as an
                            // unmodifiable copy. It holds the media flags' drmKeys when bit 0x400
                            // is set and that list is non-empty, and the shared empty set
                            // otherwise.
                            if (playerConfigModel.drmKeys == null) {
                                Set set;
                                if ((settings.flagBits & 0x400) != 0) {
                                    MediaFlagsProto mediaFlags = settings.mediaFlags;
                                    if ((mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).drmKeys.size() != 0) {
                                        MediaFlagsProto currentFlags;
                                        set = Collections.unmodifiableSet(new HashSet<>(((currentFlags = settings.mediaFlags) == null
                                                ? MediaFlagsProto.DEFAULT : currentFlags).drmKeys));
                                    } else {
                                        set = DefaultCodecs.EMPTY;
                                    }
                                } else {
                                    set = DefaultCodecs.EMPTY;
                                }
                                playerConfigModel.drmKeys = set;
                            }
                            if (!playerConfigModel.drmKeys.contains(errorConverter.type())) {
                                return shouldFallback;
                            }
                        }
                        shouldFallback = true;
                    }
                    return shouldFallback;
                }
            }
            return shouldFallback;
        }
        return shouldFallback;
    }

    /**
     * Allows another SurfaceRetryTask. It needs a known stream selection, no active progressive
     * fallback, fallbackCount still below mediaFlags.maxSameRetries, and isFallbackAllowed. With
     * maxSameRetries 0, the default value for an int field, this path never opens.
     */
    private boolean canRetryStreamSelection(PlayerConfigModel playerConfigModel, StreamSelection streamSelection, ErrorConverter errorConverter) {
        if (streamSelection != null && !this.progressiveFallbackActive) {
            int i = this.fallbackCount;
            MediaFlagsProto mediaFlags = playerConfigModel.settings.mediaFlags;
            if (i < (mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).maxSameRetries && isFallbackAllowed(playerConfigModel, errorConverter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts as bad status either when a fatal "net.badstatus" arrives directly, or when a
     * "net.retryexhausted" error's info text contains "net.badstatus". For example, info
     * "net.retryexhausted;net.badstatus" with that type gives true, while a non-fatal
     * "net.badstatus" gives false.
     */
    private static boolean isBadStatusError(ErrorConverter errorConverter) {
        return (errorConverter.type().equals("net.badstatus") && errorConverter.fatal)
                || (errorConverter.type().equals("net.retryexhausted") && errorConverter.info != null && errorConverter.info.contains("net.badstatus"));
    }

    /**
     * Records a lasting SFR fallback for the failing format. The configured stickyMode maps 0 to
     * 2, 1 to 3 and any other value to 0. Only the mapped value 3 acts: it classifies the format
     * and queues the result in the context's pendingFallbacks unless that result is NO_FALLBACK.
     */
    private void setStickySfrFallback(ErrorConverter errorConverter) {
        FormatExtraData formatExtraData = FormatExtraData.class
                .cast(errorConverter.extras.stream().filter(new ExtraDataFilter(FormatExtraData.class)).findFirst().orElse(null));
        int stickyMode = 0;
        if (formatExtraData != null) {
            FormatStreamModel format = formatExtraData.format;
            if (format != null) {
                CacheContext cacheContext = this.experimentContext;
                ConfigProvider configProvider = cacheContext.configProvider;
                ClientConfig hotConfig;
                if (configProvider.cachedConfig == null) {
                    ConfigStream stream = configProvider.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    ValueSubscriber subscriber = new BlockingValueSubscriber();
                    try {
                        SubscribeHook hook = StreamHooks.onSubscribe;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        StreamHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = subscriber.awaitValue();
                    hotConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    hotConfig = configProvider.cachedConfig;
                }
                MediaConfig mediaConfig = hotConfig.mediaConfig;
                PlayerHotConfig playbackFlags = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).playerConfig;
                int configuredMode = (playbackFlags == null ? PlayerHotConfig.DEFAULT : playbackFlags).stickyMode;
                // For example, stickyMode 1 maps to 3 and queues a fallback. stickyMode 0 maps to
                // 2 and returns without queuing. stickyMode 5 maps to 0 and also returns quietly.
                if (configuredMode != 0) {
                    if (configuredMode == 1) {
                        stickyMode = 3;
                    }
                } else {
                    stickyMode = 2;
                }
                if (stickyMode != 0 && stickyMode == 3) {
                    FallbackType fallbackAction = FallbackClassifier.classify(format);
                    if (fallbackAction != FallbackType.NO_FALLBACK) {
                        cacheContext.pendingFallbacks.add(fallbackAction);
                        return;
                    }
                }
                return;
            }
        }
        // Reached only when the error had no FormatExtraData or its format was null. The attempt
        // is logged under the ABR tag, and nothing is queued.
        LogTag logTag = LogTag.ABR;
        Map registry = LogSink.registry;
        LogSink.log(logTag, "%s", "Attempted to set sticky SFR fallback but extra-data was null or of unexpected type");
    }

    @Override
    public final void setStreamSelection(StreamSelection streamSelection) {
        // The delegate gets the selection first, and the copy kept here is what every
        // SurfaceRetryTask and the network retry later read.
        this.delegate.setStreamSelection(streamSelection);
        this.streamSelection = streamSelection;
    }

    @Override
    public final void setVolume(float f) {
        // The volume is also stored on the current request, so that request keeps the latest
        // value. Without an active request only the delegate is updated.
        PlayerRequest playerRequest = this.currentRequest;
        if (playerRequest != null) {
            Float valueOf = Float.valueOf(f);
            valueOf.getClass();
            playerRequest.volume = f;
        }
        this.delegate.setVolume(f);
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        // Same pattern as setVolume: the speed is stored on the current request, if there is one,
        // and then forwarded.
        PlayerRequest playerRequest = this.currentRequest;
        if (playerRequest != null) {
            Float valueOf = Float.valueOf(f);
            valueOf.getClass();
            playerRequest.speed = f;
        }
        this.delegate.setPlaybackSpeed(f);
    }

    @Override
    public final boolean prepareRequest(PendingPlayback playback) {
        EventSink eventLog = new ErrorForwardingSink(this, playback.request.eventLog, true);
        PendingPlayback wrappedPlayback = playback.withListener(eventLog);
        if (!this.delegate.prepareRequest(wrappedPlayback)) {
            return false;
        }
        this.state = playback.request.eventLog;
        this.pendingPlayback = wrappedPlayback;
        return true;
    }

    @Override
    public final PlayerType startPlayback(PlayerRequest request) {
        this.currentRequest = null;
        this.pendingPlayback = null;
        this.state = EventSink.NONE;
        this.retryInFlight = false;
        this.released = false;
        // Counters and one-shot flags must be cleared before the new request is stored. Otherwise
        // a fallback already used in the previous video would stay blocked for this one.
        resetFallbackState();
        this.eventSink = request.eventLog;
        PlayerRequest request2 = new PlayerRequest(request);
        request2.eventLog = new ErrorForwardingSink(this, request.eventLog, false);
        this.currentRequest = request2;
        return this.delegate.startPlayback(this.currentRequest);
    }

    @Override
    public final void stopPlayback(boolean z, int i1) {
        this.currentRequest = null;
        this.pendingPlayback = null;
        this.state = EventSink.NONE;
        this.retryInFlight = false;
        this.released = false;
        resetFallbackState();
        this.delegate.stopPlayback(z, i1);
    }

    @Override
    public final void abortPlayback(int i1) {
        this.currentRequest = null;
        this.pendingPlayback = null;
        this.state = EventSink.NONE;
        this.retryInFlight = false;
        this.released = false;
        resetFallbackState();
        this.delegate.abortPlayback(i1);
    }

    /**
     * Restores every one-shot flag and counter to its starting value and replaces the flag set
     * with a new empty one. It leaves currentRequest, eventSink, streamSelection, retryInFlight
     * and released alone, which is why the session teardowns clear those fields themselves.
     */
    public final void resetFallbackState() {
        this.fallbackFlags = EnumSet.noneOf(FallbackFlag.class);
        this.sameConditionRetries = 0;
        this.fallbackCount = 0;
        this.unparseableRetried = false;
        this.progressiveFallbackActive = false;
        this.drmNewMediaRetried = false;
        this.drmL3Retried = false;
        this.drmManagerRetried = false;
        this.glFallbackUsed = false;
        this.sfrFallbackUsed = false;
        this.libvpxEnabled = false;
        this.av1Disabled = false;
        this.swCodecFallbackDone = false;
        this.exoProxyableFallbackDone = false;
        this.networkRetryCount = 0;
        this.errorReported = false;
        this.reloadPending = false;
        this.progressiveFallbackError = null;
        this.formatHolder = null;
        this.lastNonFatalError = null;
        this.pendingRetry = false;
        this.otherPlaybackRetried = false;
        this.gaplessNextRetried = false;
        this.gaplessPrevRetried = false;
        this.dav1dSameConditionCount = 0;
    }

    @Override
    public final void clearPending() {
        this.pendingPlayback = null;
        this.state = EventSink.NONE;
        this.delegate.clearPending();
    }

    /**
     * Reports a chosen fallback to the caller's log, then ends the current playback. First a
     * non-fatal copy of the error is logged, with "player.fatalexception" renamed to
     * "player.exception". Then the original error is logged tagged with the reason. A few reasons
     * also update state before the delegate is stopped or aborted with code 42.
     */
    public final void recordFallbackEvent(PlayerConfigModel playerConfigModel, ErrorConverter errorConverter, FallbackReason reason) {
        this.errorReported = true;
        EventSink eventLog = this.eventSink;
        String code = errorConverter.type;
        Optional numericValue = errorConverter.numericValue;
        // An empty numericValue is reported as 0 in the non-fatal copy. The sabr.fallback error
        // below receives the Optional unchanged.
        long longValue = (Long) numericValue.orElse(0L);
        String detail = errorConverter.info;
        Object category = errorConverter.category;
        ErrorConverter nonFatalError = new ErrorConverter(category, code, longValue, detail);
        nonFatalError.fatal = false;
        if (nonFatalError.type.equals("player.fatalexception")) {
            nonFatalError.type = "player.exception";
        }
        eventLog.handleError(nonFatalError);
        this.eventSink.handleError(errorConverter.withReason(reason));
        // The branch depends on the reason's ordinal: 9 adds DRM_SDR_FALLBACK, 17 sets
        // av1Disabled, and 19 may emit an extra "sabr.fallback" error. Because it is keyed on
        // position, reordering FallbackReason changes which reason triggers which branch.
        int ordinal = reason.ordinal();
        if (ordinal != 9) {
            if (ordinal != 17) {
                // No second "sabr.fallback" is emitted when the error already has that type. The
                // one emitted is tagged with the original code under the
                // SABR_FALLBACK_ORIGINAL_CODE prefix and with the DISABLE_PLATYPUS tag.
                if (ordinal == 19 && !"sabr.fallback".equals(errorConverter.type)) {
                    EventSink sabrLog = this.eventSink;
                    ErrorBuilder errorBuilder = new ErrorBuilder("sabr.fallback");
                    errorBuilder.category = ErrorCategory.DEFAULT;
                    errorBuilder.numericValue = numericValue;
                    errorBuilder.detail = errorConverter.info;
                    errorBuilder.addTag(FallbackCode.SABR_FALLBACK_ORIGINAL_CODE.code + "." + errorConverter.type());
                    errorBuilder.addTag("c.".concat(FallbackReason.DISABLE_PLATYPUS.tag));
                    sabrLog.handleError(errorBuilder.build());
                }
            } else {
                this.av1Disabled = true;
            }
        } else {
            this.fallbackFlags.add(FallbackFlag.DRM_SDR_FALLBACK);
        }
        MediaFlagsProto mediaFlags = playerConfigModel.settings.mediaFlags;
        // With stopOnFallback set, the delegate is stopped with code 42. Otherwise reloadPending
        // is cleared and the delegate is aborted with the same code. Neither path runs this
        // class's own teardown.
        if ((mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).stopOnFallback) {
            this.delegate.stopPlayback(false, 42);
        } else {
            this.reloadPending = false;
            this.delegate.abortPlayback(42);
        }
    }

    /**
     * Central error entry point. Non-fatal errors are remembered and return true. A fatal error is
     * dropped while a retry is in flight, if a flag says so. Otherwise the strategies are tried in
     * a fixed order, and the first that applies posts a retry and returns false. When none
     * applies, the session is cleared and true is returned, except after a failed progressive
     * fallback, which also returns false.
     */
    public final boolean handlePlayerError(PlayerRequest playerRequest, ErrorConverter errorConverter) {
        // Non-fatal errors never trigger a retry. Keeping the latest one lets a later fatal "net."
        // error see whether "net.unavailable" came before it.
        if (!errorConverter.fatal) {
            this.lastNonFatalError = errorConverter;
            return true;
        }
        // Experiment flag 45400374 (a Boolean in valueCase 1) decides whether a fatal error
        // arriving mid-retry is dropped. It is logged with ALREADY_RETRYING and the method returns
        // false, and no state changes. With the flag off, the error runs through the full chain.
        if (this.retryInFlight) {
            FlagGroup retryFlags = this.experimentContext.secondaryFlags;
            if (retryFlags.flagIndex + 93 >= 0) {
                boolean enabled = FlagDefaults.INSTANCE.enabled;
            }
            boolean enabled = FlagDefaults.INSTANCE.enabled;
            ConfigProvider retryProvider = retryFlags.provider;
            if (retryProvider != null) {
                ClientConfig hotConfig;
                if (retryProvider.cachedConfig == null) {
                    ConfigStream stream = retryProvider.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    ValueSubscriber subscriber = new BlockingValueSubscriber();
                    try {
                        SubscribeHook hook = StreamHooks.onSubscribe;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        StreamHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = subscriber.awaitValue();
                    hotConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    hotConfig = retryProvider.cachedConfig;
                }
                ExperimentFlags flags = hotConfig.experimentFlags;
                if (flags == null) {
                    flags = ExperimentFlags.DEFAULT;
                }
                flags.getClass();
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45400374L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    this.eventSink.handleError(errorConverter.withReason(RetryReason.ALREADY_RETRYING));
                    return false;
                }
            }
        }
        // The prepared playback and its log are cleared before any decision, so neither survives a
        // fatal error even when a retry follows.
        this.pendingPlayback = null;
        EventSink noneLog = EventSink.NONE;
        this.state = noneLog;
        PlayerConfigModel playerConfigModel = playerRequest.config;
        VideoStreamingData videoStreamingData = playerRequest.streamingData;
        List extras = errorConverter.extras;
        // A FallbackSpec extra takes priority over every other rule. Its apply() supplies the
        // config, streaming data and reason for the retry, and no session counter limits it.
        FallbackSpec fallbackSpec = FallbackSpec.class
                .cast(extras.stream().filter(new ExtraDataFilter(FallbackSpec.class)).findFirst().orElse(null));
        if (fallbackSpec != null) {
            FallbackResult apply = fallbackSpec.apply(playerConfigModel, videoStreamingData);
            PlayerConfigModel config = apply.config;
            VideoStreamingData streamingData = apply.data;
            FallbackReason reason = apply.reason;
            // Without an active request a chosen strategy posts nothing, yet the method still
            // returns false. This holds for every retry branch below.
            if (this.currentRequest != null) {
                RetryTask retryTask = new RetryTask(this, config, errorConverter, reason, streamingData);
                EventSink eventLog = this.eventSink;
                // retryInFlight is raised before posting, so an error reported before the task
                // runs already sees a retry in progress. Each RetryLoadTask carries the caller's
                // log, the error and the task to run.
                this.retryInFlight = true;
                this.handler.post(new RetryLoadTask(this, eventLog, errorConverter, retryTask));
            }
        } else if (errorConverter.type().equals("other.playback") && !this.otherPlaybackRetried) {
            this.otherPlaybackRetried = true;
            FallbackReason reason2 = FallbackReason.DISABLE_GAPLESS;
            if (this.currentRequest != null) {
                RetryTask retryTask2 = new RetryTask(this, playerConfigModel, errorConverter, reason2, videoStreamingData);
                EventSink eventLog2 = this.eventSink;
                this.retryInFlight = true;
                this.handler.post(new RetryLoadTask(this, eventLog2, errorConverter, retryTask2));
            }
        } else if (errorConverter.type().equals("gapless.reload.next") && !this.gaplessNextRetried) {
            this.gaplessNextRetried = true;
            FallbackReason reason3 = FallbackReason.DISABLE_GAPLESS;
            if (this.currentRequest != null) {
                RetryTask retryTask3 = new RetryTask(this, playerConfigModel, errorConverter, reason3, videoStreamingData);
                EventSink eventLog3 = this.eventSink;
                this.retryInFlight = true;
                this.handler.post(new RetryLoadTask(this, eventLog3, errorConverter, retryTask3));
            }
        } else if (errorConverter.type().equals("gapless.reload.prev") && !this.gaplessPrevRetried) {
            this.gaplessPrevRetried = true;
            FallbackReason reason4 = FallbackReason.DISABLE_GAPLESS;
            if (this.currentRequest != null) {
                RetryTask retryTask4 = new RetryTask(this, playerConfigModel, errorConverter, reason4, videoStreamingData);
                EventSink eventLog4 = this.eventSink;
                this.retryInFlight = true;
                this.handler.post(new RetryLoadTask(this, eventLog4, errorConverter, retryTask4));
            }
        } else {
            String str = errorConverter.info;
            // A decode error whose info contains "c.sur.released" goes straight to a
            // stream-selection retry when canRetryStreamSelection allows one. fallbackCount is
            // incremented before posting, so the maxSameRetries cap counts this attempt.
            if (errorConverter.type().equals("fmt.decode") && str != null && str.contains("c.sur.released") && canRetryStreamSelection(playerConfigModel, this.streamSelection, errorConverter)) {
                StreamSelection streamSelection = this.streamSelection;
                this.fallbackCount++;
                SurfaceRetryTask surfaceRetryTask = new SurfaceRetryTask(this, playerConfigModel, errorConverter, streamSelection, playerRequest);
                EventSink eventLog5 = this.eventSink;
                this.retryInFlight = true;
                this.handler.post(new RetryLoadTask(this, eventLog5, errorConverter, surfaceRetryTask));
            } else {
                CacheContext cacheContext = this.experimentContext;
                FlagGroup timeoutFlags = cacheContext.tertiaryFlags;
                if (timeoutFlags.flagIndex + 9 >= 0) {
                    boolean enabled = FlagDefaults.INSTANCE.enabled;
                }
                FlagDefault flagState = FlagDefaults.INSTANCE;
                boolean flagsEnabled = flagState.enabled;
                // This gate reads its Boolean flag, 45354075, from a snapshot source instead of a
                // config stream, so it never blocks. A null source skips the timeout retry.
                FlagSnapshotSource flagSource = timeoutFlags.snapshotSource;
                if (flagSource != null) {
                    ExperimentFlags sourceFlags = flagSource.snapshot().flags;
                    if (sourceFlags == null) {
                        sourceFlags = ExperimentFlags.DEFAULT;
                    }
                    sourceFlags.getClass();
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(sourceFlags.values).get(45354075L);
                    // A "player.timeout" gets the same stream-selection retry as a released
                    // surface, sharing the same fallbackCount cap.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && errorConverter.type().equals("player.timeout")
                            && canRetryStreamSelection(playerConfigModel, this.streamSelection, errorConverter)) {
                        StreamSelection streamSelection2 = this.streamSelection;
                        this.fallbackCount++;
                        SurfaceRetryTask surfaceRetryTask2 = new SurfaceRetryTask(this, playerConfigModel, errorConverter, streamSelection2, playerRequest);
                        EventSink eventLog6 = this.eventSink;
                        this.retryInFlight = true;
                        this.handler.post(new RetryLoadTask(this, eventLog6, errorConverter, surfaceRetryTask2));
                        return false;
                    }
                }
                PlayerConfigProto settings = playerConfigModel.settings;
                MediaFlagsProto mediaFlags = settings.mediaFlags;
                // One retry per session for "fmt.unparseable" or "file" errors, when
                // mediaFlags.unparseableFallback is on and the stream type is not live.
                if ((mediaFlags == null ? MediaFlagsProto.DEFAULT : mediaFlags).unparseableFallback && !this.unparseableRetried && !VideoStreamingData.isLive(videoStreamingData.streamType)) {
                    String code = errorConverter.type;
                    if ("fmt.unparseable".equals(code) || "file".equals(code)) {
                        this.unparseableRetried = true;
                        UnparseableRetryTask unparseableRetryTask = new UnparseableRetryTask(this, playerConfigModel, errorConverter, videoStreamingData, playerRequest);
                        EventSink eventLog7 = this.eventSink;
                        this.retryInFlight = true;
                        this.handler.post(new RetryLoadTask(this, eventLog7, errorConverter, unparseableRetryTask));
                        return false;
                    }
                }
                // The HFR dropped-frames fallback retries with a copied config, plus streaming
                // data that keeps av1Filtered and passes true in the slot that other calls fill
                // from sfrFiltered. Setting sfrFallbackUsed first keeps shouldFallbackForHfrDrop
                // and shouldFallbackOnDecode from choosing SFR again.
                if (shouldFallbackForHfrDrop(playerConfigModel, videoStreamingData, errorConverter)) {
                    this.sfrFallbackUsed = true;
                    PlayerConfigModel copy2 = playerConfigModel.copy();
                    VideoStreamingData withPolicy2 = videoStreamingData.withPolicy(new PolicyRetry(), videoStreamingData.av1Filtered, true);
                    FallbackReason reason5 = FallbackReason.SFR_FALLBACK;
                    if (this.currentRequest != null) {
                        RetryTask retryTask5 = new RetryTask(this, copy2, errorConverter, reason5, withPolicy2);
                        EventSink eventLog8 = this.eventSink;
                        this.retryInFlight = true;
                        this.handler.post(new RetryLoadTask(this, eventLog8, errorConverter, retryTask5));
                    }
                } else if ("gl".equals(errorConverter.type()) && !this.glFallbackUsed) {
                    this.glFallbackUsed = true;
                    // The "gl" fallback sets forceSoftware on the request's own config model
                    // before retrying with that same model, so the change stays on it.
                    playerConfigModel.forceSoftware = true;
                    FallbackReason reason6 = FallbackReason.GL_FALLBACK;
                    if (this.currentRequest != null) {
                        RetryTask retryTask6 = new RetryTask(this, playerConfigModel, errorConverter, reason6, videoStreamingData);
                        EventSink eventLog9 = this.eventSink;
                        this.retryInFlight = true;
                        this.handler.post(new RetryLoadTask(this, eventLog9, errorConverter, retryTask6));
                    }
                } else if (shouldFallbackToProgressive(errorConverter)) {
                    // The triggering error is saved for the final failure report. The settings are
                    // rebuilt with playbackFlags removed and presence bit 2 cleared, so the new
                    // proto reports that field as absent. Readers that treat a null value as
                    // DEFAULT, such as shouldFallbackDrmL3, then see default playback flags.
                    this.progressiveFallbackError = errorConverter;
                    this.progressiveFallbackActive = true;
                    PlayerSettingsBuilder settingsBuilder = (PlayerSettingsBuilder) playerConfigModel.settings.toBuilder();
                    settingsBuilder.ensureMutable();
                    PlayerConfigProto instance = (PlayerConfigProto) settingsBuilder.instance();
                    instance.playbackFlags = null;
                    instance.presenceBits &= ~2;
                    PlayerConfigProto build2 = (PlayerConfigProto) settingsBuilder.build();
                    PlayerConfigModel progressiveConfig = new PlayerConfigModel(build2);
                    VideoStreamingData progressiveData = videoStreamingData.withConfig(progressiveConfig);
                    FallbackReason progressiveReason = FallbackReason.PROGRESSIVE_FALLBACK;
                    if (this.currentRequest != null) {
                        RetryTask progressiveTask = new RetryTask(this, progressiveConfig, errorConverter, progressiveReason, progressiveData);
                        EventSink progressiveLog = this.eventSink;
                        this.retryInFlight = true;
                        this.handler.post(new RetryLoadTask(this, progressiveLog, errorConverter, progressiveTask));
                    }
                } else {
                    // This same-condition retry runs before any format-changing strategy, but only
                    // outside progressive mode. For example, with maxSameCondition 2, the first
                    // two fatal errors reaching here retry unchanged and the third moves on.
                    if (this.currentRequest != null && !this.progressiveFallbackActive) {
                        int i3 = this.sameConditionRetries;
                        MediaFlagsProto sameConditionFlags = settings.mediaFlags;
                        if (i3 < (sameConditionFlags == null ? MediaFlagsProto.DEFAULT : sameConditionFlags).maxSameCondition) {
                            this.sameConditionRetries++;
                            FallbackReason reason7 = FallbackReason.SAME_CONDITION;
                            if (this.currentRequest != null) {
                                RetryTask retryTask7 = new RetryTask(this, playerConfigModel, errorConverter, reason7, videoStreamingData);
                                EventSink eventLog10 = this.eventSink;
                                this.retryInFlight = true;
                                this.handler.post(new RetryLoadTask(this, eventLog10, errorConverter, retryTask7));
                            }
                            return false;
                        }
                    }
                    // When shouldFallbackOnDecode applies, the whole chain below is skipped in
                    // favour of the sticky SFR retry at the end of this method. Otherwise the AV1,
                    // codec, DRM, network, format and progressive strategies are tried in order.
                    if (!shouldFallbackOnDecode(playerConfigModel, videoStreamingData, errorConverter)) {
                        av1Fallback: {
                            av1Candidates: {
                                // The AV1-disabling path is considered only once per session,
                                // outside progressive mode, and only when the stream has AV1
                                // formats.
                                if (!this.av1Disabled && !this.progressiveFallbackActive && videoStreamingData.hasAv1Formats) {
                                    // Only disable AV1 when some format is not AV1.
                                    Iterator formatIterator = videoStreamingData.adaptiveFormats.iterator();
                                    // The scan stops at the first non-AV1 adaptive format. If
                                    // every format is AV1, or the list is empty, the scan breaks
                                    // out and AV1 is left enabled. For example, [AV1, AV1, VP9]
                                    // reaches VP9 and continues, while [AV1, AV1] skips ahead.
                                    do {
                                        if (!formatIterator.hasNext()) {
                                            break av1Candidates;
                                        }
                                    } while (((FormatStreamModel) formatIterator.next()).isAv1());
                                    ConfigProvider configProvider = cacheContext.configProvider;
                                    ClientConfig hotConfig;
                                    if (configProvider.cachedConfig == null) {
                                        ConfigStream stream = configProvider.configStream;
                                        Object fallback = ClientConfig.DEFAULT;
                                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                                        try {
                                            SubscribeHook hook = StreamHooks.onSubscribe;
                                            stream.subscribe(subscriber);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            FatalErrors.throwIfFatal(ex);
                                            StreamHooks.onError(ex);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(ex);
                                            throw npe;
                                        }
                                        Object value = subscriber.awaitValue();
                                        hotConfig = (ClientConfig) (value != null ? value : fallback);
                                    } else {
                                        hotConfig = configProvider.cachedConfig;
                                    }
                                    MediaConfig mediaConfig = hotConfig.mediaConfig;
                                    PlayerHotConfig playbackFlags = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).playerConfig;
                                    // Labelled-block logic: breaking out of av1Supported means the
                                    // device reports AV1 support, so control goes to the
                                    // isFallbackAllowed check. Breaking out of primaryCheck, or
                                    // falling out of it, goes on to the secondary check. Breaking
                                    // av1Fallback abandons AV1 disabling and continues with the
                                    // stream-selection retry.
                                    av1Supported: {
                                        primaryCheck: {
                                            // With av1FallbackEnabled off, the primary support
                                            // check is skipped and only the secondary extra-codecs
                                            // check can lead to disabling AV1.
                                            if ((playbackFlags == null ? PlayerHotConfig.DEFAULT : playbackFlags).av1FallbackEnabled) {
                                                FlagGroup av1Flags = cacheContext.primaryFlags;
                                                int av1Index = av1Flags.flagIndex + 525;
                                                if (av1Index >= 0) {
                                                    boolean enabled = FlagDefaults.INSTANCE.enabled;
                                                }
                                                FlagDefault av1State = FlagDefaults.INSTANCE;
                                                boolean av1StateEnabled = av1State.enabled;
                                                ConfigProvider av1Provider = av1Flags.provider;
                                                if (av1Provider != null) {
                                                    ClientConfig av1Config;
                                                    if (av1Provider.cachedConfig == null) {
                                                        ConfigStream stream = av1Provider.configStream;
                                                        Object fallback = ClientConfig.DEFAULT;
                                                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                                                        try {
                                                            SubscribeHook hook = StreamHooks.onSubscribe;
                                                            stream.subscribe(subscriber);
                                                        } catch (NullPointerException ex) {
                                                            throw ex;
                                                        } catch (Throwable ex) {
                                                            FatalErrors.throwIfFatal(ex);
                                                            StreamHooks.onError(ex);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(ex);
                                                            throw npe;
                                                        }
                                                        Object value = subscriber.awaitValue();
                                                        av1Config = (ClientConfig) (value != null ? value : fallback);
                                                    } else {
                                                        av1Config = av1Provider.cachedConfig;
                                                    }
                                                    ExperimentFlags flags = av1Config.experimentFlags;
                                                    if (flags == null) {
                                                        flags = ExperimentFlags.DEFAULT;
                                                    }
                                                    flags.getClass();
                                                    Map flagMap = Collections.unmodifiableMap(flags.values);
                                                    Long flagKey = 45859003L;
                                                    FlagValue flagValue = (FlagValue) flagMap.get(flagKey);
                                                    // When experiment flag 45859003 is on, support is
                                                    // queried with the config's extra codecs and codec
                                                    // constraints. When it is off, or there is no
                                                    // provider, the shared empty set and default
                                                    // constraints are used.
                                                    if (flagValue != null && (flagValue.valueCase == 1 && (Boolean) flagValue.value)) {
                                                        Set formatCodecs = playerConfigModel.getFormatCodecs();
                                                        Set extraCodecs = playerConfigModel.getExtraCodecs();
                                                        CodecSet codecConstraints = playerConfigModel.getCodecConstraints();
                                                        if (av1Index >= 0) {
                                                            boolean enabled = av1State.enabled;
                                                        }
                                                        boolean stateEnabled = av1State.enabled;
                                                        ClientConfig av1Config2;
                                                        // The same flag is read a second time, and this
                                                        // second value chooses which supports() variant
                                                        // runs. Both reads normally agree, since a cached
                                                        // config is reused.
                                                        if (av1Provider.cachedConfig == null) {
                                                            ConfigStream stream = av1Provider.configStream;
                                                            Object fallback = ClientConfig.DEFAULT;
                                                            ValueSubscriber subscriber = new BlockingValueSubscriber();
                                                            try {
                                                                SubscribeHook hook = StreamHooks.onSubscribe;
                                                                stream.subscribe(subscriber);
                                                            } catch (NullPointerException ex) {
                                                                throw ex;
                                                            } catch (Throwable ex) {
                                                                FatalErrors.throwIfFatal(ex);
                                                                StreamHooks.onError(ex);
                                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                                npe.initCause(ex);
                                                                throw npe;
                                                            }
                                                            Object value = subscriber.awaitValue();
                                                            av1Config2 = (ClientConfig) (value != null ? value : fallback);
                                                        } else {
                                                            av1Config2 = av1Provider.cachedConfig;
                                                        }
                                                        ExperimentFlags flags2 = av1Config2.experimentFlags;
                                                        if (flags2 == null) {
                                                            flags2 = ExperimentFlags.DEFAULT;
                                                        }
                                                        flags2.getClass();
                                                        FlagValue flagValue2 = (FlagValue) Collections.unmodifiableMap(flags2.values)
                                                                .get(flagKey);
                                                        boolean supported;
                                                        if (flagValue2 != null && flagValue2.valueCase == 1 && (Boolean) flagValue2.value) {
                                                            supported = cacheContext.supports("av1_supported", "video/av01", false, formatCodecs, extraCodecs,
                                                                    codecConstraints, 0, false);
                                                        } else {
                                                            Set emptyCodecs = DefaultCodecs.EMPTY;
                                                            supported = cacheContext.supports("av1_supported", "video/av01", false, formatCodecs, emptyCodecs,
                                                                    codecConstraints, 0, !emptyCodecs.isEmpty());
                                                        }
                                                        if (supported) {
                                                            break av1Supported;
                                                        }
                                                        // A negative answer from the flag-driven check skips
                                                        // the default-constraint query below and goes
                                                        // straight to the secondary check.
                                                        break primaryCheck;
                                                    }
                                                }
                                                Set formatCodecs = playerConfigModel.getFormatCodecs();
                                                Set emptyCodecs = DefaultCodecs.EMPTY;
                                                if (cacheContext.supports("av1_supported", "video/av01", false, formatCodecs, emptyCodecs, CodecSetImpl.DEFAULT, 0,
                                                        !emptyCodecs.isEmpty())) {
                                                    break av1Supported;
                                                }
                                            }
                                        }
                                        ClientConfig hotConfig2;
                                        if (configProvider.cachedConfig == null) {
                                            ConfigStream stream = configProvider.configStream;
                                            Object fallback = ClientConfig.DEFAULT;
                                            ValueSubscriber subscriber = new BlockingValueSubscriber();
                                            try {
                                                SubscribeHook hook = StreamHooks.onSubscribe;
                                                stream.subscribe(subscriber);
                                            } catch (NullPointerException ex) {
                                                throw ex;
                                            } catch (Throwable ex) {
                                                FatalErrors.throwIfFatal(ex);
                                                StreamHooks.onError(ex);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(ex);
                                                throw npe;
                                            }
                                            Object value = subscriber.awaitValue();
                                            hotConfig2 = (ClientConfig) (value != null ? value : fallback);
                                        } else {
                                            hotConfig2 = configProvider.cachedConfig;
                                        }
                                        MediaConfig mediaConfig2 = hotConfig2.mediaConfig;
                                        PlayerHotConfig playbackFlags2 = (mediaConfig2 == null ? MediaConfig.DEFAULT : mediaConfig2).playerConfig;
                                        // With av1ExtraCodecsCheck off, a device that failed the
                                        // primary checks keeps AV1 enabled.
                                        if (!(playbackFlags2 == null ? PlayerHotConfig.DEFAULT : playbackFlags2).av1ExtraCodecsCheck) {
                                            break av1Fallback;
                                        }
                                        Set formatCodecs = playerConfigModel.getFormatCodecs();
                                        Set extraCodecs = playerConfigModel.getExtraCodecs();
                                        // The secondary check passes the config's extra codecs,
                                        // and a final flag computed from whether that set has
                                        // entries.
                                        if (!cacheContext.supports("av1_supported", "video/av01", false, formatCodecs, extraCodecs, playerConfigModel.getCodecConstraints(), 0,
                                                !extraCodecs.isEmpty())) {
                                            break av1Fallback;
                                        }
                                    }
                                    // AV1 is disabled only if the error's category and type also
                                    // pass isFallbackAllowed. The new streaming data marks AV1 as
                                    // filtered and carries sfrFiltered over unchanged.
                                    if (isFallbackAllowed(playerConfigModel, errorConverter)) {
                                        this.av1Disabled = true;
                                        VideoStreamingData av1Data = videoStreamingData.withPolicy(new PolicyAv1(), true, videoStreamingData.sfrFiltered);
                                        FallbackReason av1Reason = FallbackReason.DISABLE_AV1;
                                        if (this.currentRequest != null) {
                                            RetryTask av1Task = new RetryTask(this, playerConfigModel, errorConverter, av1Reason, av1Data);
                                            EventSink av1Log = this.eventSink;
                                            this.retryInFlight = true;
                                            this.handler.post(new RetryLoadTask(this, av1Log, errorConverter, av1Task));
                                        }
                                        return false;
                                    }
                                }
                            }
                        }
                        boolean handled;
                        // A stream-selection retry is preferred here. Only when
                        // canRetryStreamSelection refuses does the chain try libvpx, the software
                        // codec, DAV1D, DRM, network, format exclusion and progressive playback.
                        if (!canRetryStreamSelection(playerConfigModel, this.streamSelection, errorConverter)) {
                            // Enables libvpx once per session. The config must not be trimmed, the
                            // stream must allow progressive playback and must not be live,
                            // progressive mode must be off, and isFallbackAllowed must pass. The
                            // retry uses a fallback copy of the config with skipCache set to
                            // false.
                            if (!this.progressiveFallbackActive && !this.libvpxEnabled && !playerConfigModel.isTrimmed() && videoStreamingData.canProgressive
                                    && !videoStreamingData.isLive && isFallbackAllowed(playerConfigModel, errorConverter)) {
                                this.libvpxEnabled = true;
                                PlayerConfigModel model2 = playerConfigModel.copyForFallback();
                                model2.skipCache = false;
                                FlagGroup libvpxFlags = cacheContext.primaryFlags;
                                if (libvpxFlags.flagIndex + 431 >= 0) {
                                    boolean enabled = flagState.enabled;
                                }
                                boolean enabled = flagState.enabled;
                                ConfigProvider libvpxProvider = libvpxFlags.provider;
                                if (libvpxProvider != null) {
                                    ClientConfig libvpxConfig;
                                    if (libvpxProvider.cachedConfig == null) {
                                        ConfigStream stream = libvpxProvider.configStream;
                                        Object fallback = ClientConfig.DEFAULT;
                                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                                        try {
                                            SubscribeHook hook = StreamHooks.onSubscribe;
                                            stream.subscribe(subscriber);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            FatalErrors.throwIfFatal(ex);
                                            StreamHooks.onError(ex);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(ex);
                                            throw npe;
                                        }
                                        Object value = subscriber.awaitValue();
                                        libvpxConfig = (ClientConfig) (value != null ? value : fallback);
                                    } else {
                                        libvpxConfig = libvpxProvider.cachedConfig;
                                    }
                                    ExperimentFlags flags = libvpxConfig.experimentFlags;
                                    if (flags == null) {
                                        flags = ExperimentFlags.DEFAULT;
                                    }
                                    flags.getClass();
                                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45801524L);
                                    // Experiment flag 45801524 also sets libvpxOverride on the
                                    // copied config. The software-codec branch below reads the
                                    // same flag.
                                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                        model2.libvpxOverride = true;
                                    }
                                }
                                FallbackReason reason10 = FallbackReason.ENABLE_LIBVPX;
                                if (this.currentRequest != null) {
                                    RetryTask libvpxTask = new RetryTask(this, model2, errorConverter, reason10, videoStreamingData);
                                    EventSink libvpxLog = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, libvpxLog, errorConverter, libvpxTask));
                                }
                                return false;
                            }
                            // The software-codec fallback builds its config with withPolicy,
                            // passing the error's token, or an empty string when the error has
                            // none. Experiment flag 45807917 sets forceSwCodec, and flag 45801524
                            // sets libvpxOverride.
                            if (shouldFallbackSoftwareCodec(playerConfigModel, errorConverter)) {
                                this.swCodecFallbackDone = true;
                                FormatExtraData formatExtraData = FormatExtraData.class
                                        .cast(extras.stream().filter(new ExtraDataFilter(FormatExtraData.class)).findFirst()
                                        .orElse(null));
                                String swtoken;
                                if (formatExtraData != null) {
                                    swtoken = formatExtraData.token;
                                } else {
                                    swtoken = null;
                                }
                                int buildVersion = BuildConstants.VERSION;
                                PlayerConfigModel config2 = playerConfigModel.withPolicy(swtoken == null ? "" : swtoken);
                                FlagGroup swFlags = cacheContext.primaryFlags;
                                int swIndex = swFlags.flagIndex;
                                if (swIndex + 444 >= 0) {
                                    boolean enabled = flagState.enabled;
                                }
                                boolean enabled = flagState.enabled;
                                ConfigProvider swProvider = swFlags.provider;
                                if (swProvider != null) {
                                    ClientConfig swConfig;
                                    if (swProvider.cachedConfig == null) {
                                        ConfigStream stream = swProvider.configStream;
                                        Object fallback = ClientConfig.DEFAULT;
                                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                                        try {
                                            SubscribeHook hook = StreamHooks.onSubscribe;
                                            stream.subscribe(subscriber);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            FatalErrors.throwIfFatal(ex);
                                            StreamHooks.onError(ex);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(ex);
                                            throw npe;
                                        }
                                        Object value = subscriber.awaitValue();
                                        swConfig = (ClientConfig) (value != null ? value : fallback);
                                    } else {
                                        swConfig = swProvider.cachedConfig;
                                    }
                                    ExperimentFlags flags = swConfig.experimentFlags;
                                    if (flags == null) {
                                        flags = ExperimentFlags.DEFAULT;
                                    }
                                    flags.getClass();
                                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45807917L);
                                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                        config2.forceSwCodec = true;
                                    }
                                }
                                swIndex += 431;
                                if (swIndex >= 0) {
                                    boolean libvpxState = flagState.enabled;
                                }
                                boolean libvpxState = flagState.enabled;
                                if (swProvider != null) {
                                    ClientConfig swConfig;
                                    if (swProvider.cachedConfig == null) {
                                        ConfigStream stream = swProvider.configStream;
                                        Object fallback = ClientConfig.DEFAULT;
                                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                                        try {
                                            SubscribeHook hook = StreamHooks.onSubscribe;
                                            stream.subscribe(subscriber);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            FatalErrors.throwIfFatal(ex);
                                            StreamHooks.onError(ex);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(ex);
                                            throw npe;
                                        }
                                        Object value = subscriber.awaitValue();
                                        swConfig = (ClientConfig) (value != null ? value : fallback);
                                    } else {
                                        swConfig = swProvider.cachedConfig;
                                    }
                                    ExperimentFlags flags = swConfig.experimentFlags;
                                    if (flags == null) {
                                        flags = ExperimentFlags.DEFAULT;
                                    }
                                    flags.getClass();
                                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45801524L);
                                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                        config2.libvpxOverride = true;
                                    }
                                }
                                FallbackReason swReason = FallbackReason.SW_CODEC_FALLBACK;
                                if (this.currentRequest != null) {
                                    RetryTask swTask = new RetryTask(this, config2, errorConverter, swReason, videoStreamingData);
                                    EventSink swLog = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, swLog, errorConverter, swTask));
                                }
                                return false;
                            }
                            // DAV1D "surfaceunavailable" errors first get unchanged retries up to
                            // the flag cap. The counter is bumped here, after the check has read
                            // it.
                            if (shouldRetryDav1dSameCondition(errorConverter, cacheContext)) {
                                this.dav1dSameConditionCount++;
                                FallbackReason reason10b = FallbackReason.DAV1D_SAME_CONDITION;
                                if (this.currentRequest != null) {
                                    RetryTask retryTask10b = new RetryTask(this, playerConfigModel, errorConverter, reason10b, videoStreamingData);
                                    EventSink eventLog13b = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, eventLog13b, errorConverter, retryTask10b));
                                }
                                return false;
                            }
                            Object category = errorConverter.category;
                            // Once unchanged retries are used up, or for any other DAV1D error,
                            // dav1d is switched off on this config model and playback retried.
                            if (category.equals(ErrorCategory.DAV1D)) {
                                playerConfigModel.dav1dEnabled = false;
                                FallbackReason reason10c = FallbackReason.DISABLE_DAV1D;
                                if (this.currentRequest != null) {
                                    RetryTask retryTask10c = new RetryTask(this, playerConfigModel, errorConverter, reason10c, videoStreamingData);
                                    EventSink eventLog13c = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, eventLog13c, errorConverter, retryTask10c));
                                }
                                return false;
                            }
                            // A LIBVPX-category error disables libvpx on the shared context.
                            // resetFallbackState does not clear that switch, so it holds beyond
                            // the current session.
                            if (category.equals(ErrorCategory.LIBVPX)) {
                                cacheContext.libvpxDisabled = true;
                                FallbackReason reason10d = FallbackReason.DISABLE_LIBVPX;
                                if (this.currentRequest != null) {
                                    RetryTask retryTask10d = new RetryTask(this, playerConfigModel, errorConverter, reason10d, videoStreamingData);
                                    EventSink eventLog13d = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, eventLog13d, errorConverter, retryTask10d));
                                }
                                return false;
                            }
                            PlayerConfigProto currentSettings = playerConfigModel.settings;
                            MediaFlagsProto mediaFlags3 = currentSettings.mediaFlags;
                            // A "qoe.livewindow" error retries unchanged with reason LIVE_HEAD
                            // when mediaFlags.liveHeadFallback is on. No counter limits it.
                            if ((mediaFlags3 == null ? MediaFlagsProto.DEFAULT : mediaFlags3).liveHeadFallback && "qoe.livewindow".equals(errorConverter.type())) {
                                FallbackReason fallback = FallbackReason.LIVE_HEAD;
                                if (this.currentRequest != null) {
                                    RetryTask task = new RetryTask(this, playerConfigModel, errorConverter, fallback, videoStreamingData);
                                    EventSink evlog = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, evlog, errorConverter, task));
                                }
                                return false;
                            }
                            if (shouldFallbackToProxyableFormat(errorConverter)) {
                                this.exoProxyableFallbackDone = true;
                                // The retry uses streaming data limited to proxyable formats.
                                // exoProxyableFallbackDone keeps this to once per session.
                                VideoStreamingData proxysd = videoStreamingData.withProxyableFormats();
                                FallbackReason proxyreason = FallbackReason.EXO_PROXYABLE_FORMAT_FALLBACK;
                                if (this.currentRequest != null) {
                                    RetryTask proxytask = new RetryTask(this, playerConfigModel, errorConverter, proxyreason, proxysd);
                                    EventSink prxevlog = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, prxevlog, errorConverter, proxytask));
                                }
                                return false;
                            }
                            // The first DRM "unavailable" or "keyerror" in a session releases the
                            // DRM session tied to the request's token and then retries with the
                            // same config.
                            if (!this.drmNewMediaRetried && category.equals(ErrorCategory.DRM)) {
                                String code = errorConverter.type;
                                if ("unavailable".equals(code) || "keyerror".equals(code)) {
                                    this.drmNewMediaRetried = true;
                                    this.delegate.releaseDrmSession(playerRequest.token);
                                    FallbackReason drmReason = FallbackReason.DRM_NEW_MEDIA_DRM;
                                    if (this.currentRequest != null) {
                                        RetryTask drmTask = new RetryTask(this, playerConfigModel, errorConverter, drmReason, videoStreamingData);
                                        EventSink drmEvLog = this.eventSink;
                                        this.retryInFlight = true;
                                        this.handler.post(new RetryLoadTask(this, drmEvLog, errorConverter, drmTask));
                                    }
                                    return false;
                                }
                            }
                            sdrFallback: {
                                // The SDR fallback needs three things: the DRM_SDR_FALLBACK flag
                                // is absent, the selected format is HDR video, and the stream has
                                // DRM. This branch does not add the flag itself; only
                                // recordFallbackEvent does. So it can repeat until that report has
                                // run.
                                if (!this.fallbackFlags.contains(FallbackFlag.DRM_SDR_FALLBACK) && isCurrentFormatRestricted() && videoStreamingData.hasDrm()) {
                                    drmKeyError: {
                                        // The qualifying errors are a DRM-category "unavailable"
                                        // or "keyerror", or an error of any category typed
                                        // "fmt.decode" or "fmt.noneavailable". Any other error
                                        // leaves the SDR block.
                                        if (category.equals(ErrorCategory.DRM)) {
                                            String code = errorConverter.type;
                                            if ("unavailable".equals(code) || "keyerror".equals(code)) {
                                                break drmKeyError;
                                            }
                                        }
                                        String code = errorConverter.type;
                                        if (!"fmt.decode".equals(code) && !"fmt.noneavailable".equals(code)) {
                                            break sdrFallback;
                                        }
                                    }
                                    FallbackReason sdReason = FallbackReason.DRM_SDR_FALLBACK;
                                    if (this.currentRequest != null) {
                                        RetryTask sdTask = new RetryTask(this, playerConfigModel, errorConverter, sdReason, videoStreamingData);
                                        EventSink sdEvLog = this.eventSink;
                                        this.retryInFlight = true;
                                        this.handler.post(new RetryLoadTask(this, sdEvLog, errorConverter, sdTask));
                                    }
                                    return false;
                                }
                            }
                            if (shouldFallbackDrmL3(playerConfigModel, videoStreamingData, errorConverter)) {
                                // The L3 retry uses a config from withDrmL3, and streaming data
                                // re-filtered with PolicyDrmL3 that keeps both existing filter
                                // flags.
                                PlayerConfigModel retryModel = playerConfigModel.withDrmL3();
                                VideoStreamingData finalPlayback = videoStreamingData.withPolicy(new PolicyDrmL3(), videoStreamingData.av1Filtered, videoStreamingData.sfrFiltered);
                                this.drmL3Retried = true;
                                FallbackReason l3reason = FallbackReason.DRM_L3_ENFORCED_FALLBACK;
                                if (this.currentRequest != null) {
                                    RetryTask l3task = new RetryTask(this, retryModel, errorConverter, l3reason, finalPlayback);
                                    EventSink l3evlog = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, l3evlog, errorConverter, l3task));
                                }
                                return false;
                            }
                            // A new DRM manager is tried once, for DRM errors or live streams,
                            // when the hot config's drmManagerErrors list contains the error type.
                            // The delegate releases its manager before the retry is posted.
                            if (category.equals(ErrorCategory.DRM) || videoStreamingData.isLive) {
                                ConfigProvider drmProvider = cacheContext.configProvider;
                                ClientConfig drmConfig;
                                if (drmProvider.cachedConfig == null) {
                                    ConfigStream stream = drmProvider.configStream;
                                    Object fallback = ClientConfig.DEFAULT;
                                    ValueSubscriber subscriber = new BlockingValueSubscriber();
                                    try {
                                        SubscribeHook hook = StreamHooks.onSubscribe;
                                        stream.subscribe(subscriber);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        FatalErrors.throwIfFatal(ex);
                                        StreamHooks.onError(ex);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object value = subscriber.awaitValue();
                                    drmConfig = (ClientConfig) (value != null ? value : fallback);
                                } else {
                                    drmConfig = drmProvider.cachedConfig;
                                }
                                MediaConfig drmMediaConfig = drmConfig.mediaConfig;
                                PlayerHotConfig drmPlaybackFlags = (drmMediaConfig == null ? MediaConfig.DEFAULT : drmMediaConfig).playerConfig;
                                if ((drmPlaybackFlags == null ? PlayerHotConfig.DEFAULT : drmPlaybackFlags).drmManagerErrors.contains(errorConverter.type()) && !this.drmManagerRetried) {
                                    this.drmManagerRetried = true;
                                    this.delegate.releaseDrmManager();
                                    FallbackReason mgrRetry = FallbackReason.DRM_NEW_MANAGER;
                                    if (this.currentRequest != null) {
                                        RetryTask mgrTask = new RetryTask(this, playerConfigModel, errorConverter, mgrRetry, videoStreamingData);
                                        EventSink mgrEvLog = this.eventSink;
                                        this.retryInFlight = true;
                                        this.handler.post(new RetryLoadTask(this, mgrEvLog, errorConverter, mgrTask));
                                    }
                                    return false;
                                }
                            }

                            // Network retry (max 2) when the last non-fatal error was "net.unavailable"
                            if (this.networkRetryCount < 2 && errorConverter.type.startsWith("net.")) {
                                // The previous non-fatal error must be "net.unavailable", and a
                                // stream selection must exist. For example, two fatal
                                // "net.badstatus" errors that each follow such a warning both
                                // retry, and a third does not.
                                ErrorConverter previousError = this.lastNonFatalError;
                                if (previousError != null && "net.unavailable".equals(previousError.type()) && this.currentRequest != null
                                        && this.streamSelection != null) {
                                    this.networkRetryCount++;
                                    FallbackReason netReason = FallbackReason.NETWORK_UNAVAILABLE;
                                    if (this.currentRequest != null) {
                                        RetryTask netTask = new RetryTask(this, playerConfigModel, errorConverter, netReason, videoStreamingData);
                                        EventSink netEvLog = this.eventSink;
                                        this.retryInFlight = true;
                                        this.handler.post(new RetryLoadTask(this, netEvLog, errorConverter, netTask));
                                    }
                                    return false;
                                }
                            }

                            // Filter out unplayable format (error details) then retry
                            if (shouldRetryFormatError(playerConfigModel, errorConverter)) {
                                // The failing format is recorded as a FormatSelectionProto. It
                                // holds a format id built from the itag, language and
                                // last-modified value, keyed by the error type. Adding it to
                                // config.formats makes the retried config carry the exclusion and
                                // raises the count that shouldRetryFormatError checks.
                                FormatExtraData fmtExtra = FormatExtraData.class
                                        .cast(extras.stream().filter(new ExtraDataFilter(FormatExtraData.class)).findFirst()
                                        .orElse(null));
                                FormatStreamModel errFormat;
                                if (fmtExtra != null && (errFormat = fmtExtra.format) != null) {
                                    FormatSelectionBuilder selectionBuilder = (FormatSelectionBuilder) FormatSelectionProto.DEFAULT.newBuilderForType();
                                    FormatIdBuilder idBuilder = (FormatIdBuilder) FormatIdOuterClass.FormatId.DEFAULT_INSTANCE.newBuilderForType();
                                    FormatStreamProto errProto = errFormat.formatStream;
                                    int errItag = errProto.itag;
                                    idBuilder.ensureMutable();
                                    FormatIdOuterClass.FormatId idInstance = (FormatIdOuterClass.FormatId) idBuilder.instance();
                                    idInstance.b |= 1;
                                    idInstance.c = errItag;
                                    String errLang = errProto.language;
                                    idBuilder.ensureMutable();
                                    FormatIdOuterClass.FormatId idInstance2 = (FormatIdOuterClass.FormatId) idBuilder.instance();
                                    errLang.getClass();
                                    idInstance2.b |= 4;
                                    idInstance2.e = errLang;
                                    long errLastModified = errProto.lastModified;
                                    idBuilder.ensureMutable();
                                    FormatIdOuterClass.FormatId idInstance3 = (FormatIdOuterClass.FormatId) idBuilder.instance();
                                    idInstance3.b |= 2;
                                    idInstance3.d = errLastModified;
                                    FormatIdOuterClass.FormatId builtId = (FormatIdOuterClass.FormatId) idBuilder.build();
                                    selectionBuilder.ensureMutable();
                                    FormatSelectionProto selInstance = (FormatSelectionProto) selectionBuilder.instance();
                                    builtId.getClass();
                                    selInstance.formatId = builtId;
                                    selInstance.bits |= 1;
                                    String typeStr = errorConverter.type();
                                    selectionBuilder.ensureMutable();
                                    FormatSelectionProto selInstance2 = (FormatSelectionProto) selectionBuilder.instance();
                                    typeStr.getClass();
                                    selInstance2.bits |= 2;
                                    selInstance2.formatKey = typeStr;
                                    FormatSelectionProto finalFmt = (FormatSelectionProto) selectionBuilder.build();
                                    playerConfigModel.formats.add(finalFmt);
                                } else {
                                    LogTag logTag = LogTag.ABR;
                                    Map registry = LogSink.registry;
                                    LogSink.log(logTag, "%s",
                                            "Attempted to filter out error format but extra-data was null or of unexpected type");
                                }
                                FallbackReason sbReason = FallbackReason.SABR_RETRY_FORMAT_ERROR;
                                if (this.currentRequest != null) {
                                    RetryTask sbTask = new RetryTask(this, playerConfigModel, errorConverter, sbReason, videoStreamingData);
                                    EventSink sbEvLog = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, sbEvLog, errorConverter, sbTask));
                                }
                                return false;
                            }
                            if (shouldFallbackProgressiveOnly(playerConfigModel, errorConverter)) {
                                // Last-resort progressive retry, built exactly like the bad-status
                                // progressive path. It marks the session progressive so that the
                                // next fatal error ends in the failure report below.
                                this.progressiveFallbackError = errorConverter;
                                this.progressiveFallbackActive = true;
                                PlayerSettingsBuilder progBuilder = (PlayerSettingsBuilder) currentSettings.toBuilder();
                                progBuilder.ensureMutable();
                                PlayerConfigProto progSettings = (PlayerConfigProto) progBuilder.instance();
                                progSettings.playbackFlags = null;
                                progSettings.presenceBits &= ~2;
                                PlayerConfigProto progPlayerSettings = (PlayerConfigProto) progBuilder.build();
                                PlayerConfigModel progConfig = new PlayerConfigModel(progPlayerSettings);
                                VideoStreamingData progSD = videoStreamingData.withConfig(progConfig);
                                FallbackReason progReason = FallbackReason.PROGRESSIVE_FALLBACK;
                                if (this.currentRequest != null) {
                                    RetryTask progTask = new RetryTask(this, progConfig, errorConverter, progReason, progSD);
                                    EventSink progEvLog = this.eventSink;
                                    this.retryInFlight = true;
                                    this.handler.post(new RetryLoadTask(this, progEvLog, errorConverter, progTask));
                                }
                                return false;
                            }
                            if (errorConverter.fatal) {
                                // After a progressive retry has failed, PROGRESSIVE_FALLBACK_FAIL
                                // is logged against the new error, the session is cleared, and the
                                // first error is logged as the final one. That error is read
                                // before the reset because resetFallbackState sets
                                // progressiveFallbackError to null.
                                if (this.progressiveFallbackActive) {
                                    ErrorConverter progError = this.progressiveFallbackError;
                                    if (DebugChecks.ENABLED) {
                                        progError.getClass();
                                    }
                                    this.eventSink.handleError(errorConverter.withReason(FallbackReason.PROGRESSIVE_FALLBACK_FAIL));
                                    this.currentRequest = null;
                                    this.pendingPlayback = null;
                                    this.state = noneLog;
                                    handled = false;
                                    this.retryInFlight = false;
                                    this.released = false;
                                    resetFallbackState();
                                    this.eventSink.handleError(progError);
                                    return handled;
                                }
                                // No strategy applied. The session is cleared so no stale request
                                // or counters remain, and the method returns true.
                                this.currentRequest = null;
                                this.pendingPlayback = null;
                                this.state = noneLog;
                                this.retryInFlight = false;
                                this.released = false;
                                resetFallbackState();
                            }
                            handled = true;
                        } else {
                            // The stream-selection retry counts toward maxSameRetries. It reuses
                            // the stored selection and the request that raised the error.
                            handled = false;
                            StreamSelection streamSelection3 = this.streamSelection;
                            this.fallbackCount++;
                            SurfaceRetryTask surfaceRetryTask3 = new SurfaceRetryTask(this, playerConfigModel, errorConverter, streamSelection3, playerRequest);
                            EventSink eventLog11 = this.eventSink;
                            this.retryInFlight = true;
                            this.handler.post(new RetryLoadTask(this, eventLog11, errorConverter, surfaceRetryTask3));
                        }
                        return handled;
                    }
                    // The decode-error SFR path first tries to record a lasting SFR preference for
                    // the format, then retries with SFR filtering, keeping the current AV1 filter.
                    setStickySfrFallback(errorConverter);
                    this.sfrFallbackUsed = true;
                    VideoStreamingData singlePolicy = videoStreamingData.withPolicy(new PolicyRetry(), videoStreamingData.av1Filtered, true);
                    FallbackReason reason8 = FallbackReason.SFR_FALLBACK;
                    if (this.currentRequest != null) {
                        RetryTask retryTask8 = new RetryTask(this, playerConfigModel, errorConverter, reason8, singlePolicy);
                        EventSink eventLog12 = this.eventSink;
                        this.retryInFlight = true;
                        this.handler.post(new RetryLoadTask(this, eventLog12, errorConverter, retryTask8));
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void release() {
        // The flag is raised before the delegate is told, and only start, stop, abort or give-up
        // clear it.
        this.released = true;
        this.delegate.release();
    }
}
