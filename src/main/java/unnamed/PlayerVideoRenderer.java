/*
 * Extends media3's video renderer so that remote configuration read through the host tunes codec
 * reuse, late-input discarding, output-buffer dropping and keyframe skipping, as well as surface
 * checks, the set-output-surface workaround, codec size limits and operating rate. The constructor
 * and the static builder read flag values once, while several overrides re-read the experiment
 * config on each call. Each read takes the cached value or blocks for the first item from its
 * source. Lifecycle callbacks (enable, start, ready, input queued) go to a RendererStateListener,
 * which a custom message can replace. Surface failures are reported to a SurfaceEventListener and
 * also stored as a setting.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class PlayerVideoRenderer extends MediaCodecVideoRenderer {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Orientation-neutral size that getCodecMaxValues raises the codec's maximum dimensions
     * toward; its width and height are swapped for portrait content.
     */
    private static final DashFormat defaultResolution;
    /**
     * Refreshed from the playback's video config at each onStarted; when true, every buffer that
     * reaches the keyframe check triggers a skip, and the skip advances the sample stream instead
     * of using the superclass drop path.
     */
    private boolean skipToKeyframe;
    /**
     * Elapsed realtime of the last late output buffer that shouldDropOutputBuffer chose to keep;
     * reset to 0 on each position reset.
     */
    private long lastAdjustTimeUs;
    /**
     * Starts from the stored hardware decoder setting and is forced true after a failed
     * setOutputSurface call; only workaround mode 5 consults it.
     */
    private boolean surfaceWorkaroundEnabled;
    /**
     * Never null, because the custom message that replaces it maps null to the DEFAULT listener.
     */
    private RendererStateListener eventObserver;
    /**
     * True while shouldInitCodec is refusing to create a codec because of an invalid surface, so
     * that recovery is reported once.
     */
    private boolean surfaceInvalid;
    /**
     * Snapshot of the supplemental data handler's pass-through setting taken in onEnabled; when
     * false the renderer routes supplemental data to the host itself.
     */
    private boolean passThroughInput;
    /**
     * Set from a boolean experiment override; when true, decoder input buffers are never discarded
     * for lateness.
     */
    private final boolean inputSkippingDisabled;
    private final SurfaceEventListener surfaceListener;
    /**
     * Upper bound on the codec operating rate: the positive long override from the primary client
     * flags, otherwise 999.
     */
    private final float maxRate;
    /**
     * Interval after which shouldDropOutputBuffer keeps one late frame; zero or a negative value
     * turns that rule off.
     */
    private final long thresholdUs;
    private final RendererHost host;

    static {
        defaultResolution = DashFormat.DASH_WEBM_VP9_720P;
    }

    public PlayerVideoRenderer(Context context, VideoRendererEventListener listener, RendererHost host,
                Handler callbackHandler, PlayerCodecAdapterFactory codecAdapterFactory, SurfaceEventListener surfaceListener,
                long thresholdUs, MediaCodecSelector codecSelector) {
        // The builder has to be complete before super runs, so it is built by a static helper that
        // cannot touch instance fields.
        super(createRendererBuilder(context, listener, host, callbackHandler, codecAdapterFactory, codecSelector));
        long configuredMaxRate = 0L;
        boolean disableInputSkipping = false;
        this.surfaceInvalid = false;
        this.host = host;
        FlagSnapshot snapshot = FlagRegistry.current;
        FlagGroup secondaryFlags = host.config.secondaryFlags;
        if (secondaryFlags.version + 270 >= 0) {
            boolean enabled = snapshot.enabled;
        }
        boolean enabled = snapshot.enabled;
        // Experiment config is resolved lazily: a cached value is used when present. Otherwise the
        // source is subscribed and blocked on for its first item, with the default instance used
        // when that item is null.
        LazyExperimentConfig secondaryExperimentConfig = secondaryFlags.experimentConfig;
        if (secondaryExperimentConfig != null) {
            ExperimentConfig experiments;
            if (secondaryExperimentConfig.cached == null) {
                RxObservable source = secondaryExperimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    // A throwable other than a NullPointerException is passed to the error hooks
                    // and rethrown as a NullPointerException carrying it as cause, so a failed
                    // subscription surfaces as an unchecked exception.
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                experiments = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                experiments = secondaryExperimentConfig.cached;
            }
            // A missing overrides map becomes the default instance, so an absent key leaves the
            // default value in place.
            ConfigMap overrides = experiments.overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45693079L);
            // Only value case 1 is read, and it is read as a Boolean; any other case or a missing
            // key leaves input skipping enabled.
            if (value != null && value.valueCase == 1) {
                disableInputSkipping = (Boolean) value.value;
            }
        }
        this.inputSkippingDisabled = disableInputSkipping;
        this.surfaceListener = surfaceListener;
        // Reads the stored settings synchronously when the renderer is built; after that, this
        // field changes only in setOutputSurfaceV23.
        surfaceWorkaroundEnabled = ((HardwareDecoderConfig) host.config.settings.current()).surfaceWorkaroundEnabled;
        this.thresholdUs = thresholdUs;
        eventObserver = RendererStateListener.DEFAULT;
        FlagGroup primaryFlags = host.config.primaryFlags;
        if (primaryFlags.revision + 6 >= 0) {
            boolean primaryEnabled = snapshot.enabled;
        }
        boolean primaryEnabled = snapshot.enabled;
        ClientFlags clientFlags = primaryFlags.clientFlags;
        long maxRateFlag;
        if (clientFlags != null) {
            ConfigMap overrides = clientFlags.proto().overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45368594L);
            // Value case 2 is read as a Long; other cases, a missing key or a missing client flag
            // group all give 0.
            if (value != null && value.valueCase == 2) {
                maxRateFlag = (Long) value.value;
            } else {
                maxRateFlag = 0L;
            }
        } else {
            maxRateFlag = 0L;
        }
        float rate;
        // Only a positive override is used, and the key is looked up again for it: an override of
        // 60 gives maxRate 60.0, while 0, a negative value or no override gives 999.0.
        if (maxRateFlag > 0L) {
            FlagGroup currentPrimaryFlags = host.config.primaryFlags;
            if (currentPrimaryFlags.revision + 6 >= 0) {
                boolean currentEnabled = snapshot.enabled;
            }
            boolean currentEnabled = snapshot.enabled;
            ClientFlags currentClientFlags = currentPrimaryFlags.clientFlags;
            if (currentClientFlags != null) {
                ConfigMap overrides = currentClientFlags.proto().overrides;
                if (overrides == null) {
                    overrides = ConfigMap.DEFAULT_INSTANCE;
                }
                overrides.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45368594L);
                if (value != null && value.valueCase == 2) {
                    configuredMaxRate = (Long) value.value;
                }
            }
            rate = configuredMaxRate;
        } else {
            rate = 999.0F;
        }
        maxRate = rate;
    }

    // Builds the renderer configuration before the superclass constructor runs.
    private static MediaCodecVideoRenderer.Builder createRendererBuilder(Context context, VideoRendererEventListener listener, RendererHost host, Handler handler,
                PlayerCodecAdapterFactory codecAdapterFactory, MediaCodecSelector codecSelector) {
        MediaCodecVideoRenderer.Builder builder = new MediaCodecVideoRenderer.Builder(context);
        builder.setMediaCodecSelector(codecSelector);
        builder.setCodecAdapterFactory(codecAdapterFactory);
        // Allows up to 5000 ms for joining, and the listener is told of dropped frames once at
        // most 10 have accumulated.
        builder.setAllowedJoiningTimeMs(5000L);
        builder.setEventHandler(handler);
        builder.setEventListener(listener);
        builder.setMaxDroppedFramesToNotify(10);
        FlagGroup primaryFlags = host.config.primaryFlags;
        if (primaryFlags.version + 4 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        FlagSnapshot snapshot = FlagRegistry.current;
        boolean enabled = snapshot.enabled;
        ClientFlags clientFlags = primaryFlags.clientFlags;
        float frameRateThreshold;
        if (clientFlags != null) {
            ConfigMap overrides = clientFlags.proto().overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45361050L);
            // When this boolean override is true, the assumed minimum codec operating rate is 0;
            // otherwise, including when the client flag group is missing, codecs are assumed to
            // run at 30 or more.
            if (value != null && value.valueCase == 1 && true == ((Boolean) value.value).booleanValue()) {
                frameRateThreshold = 0.0F;
            } else {
                frameRateThreshold = 30.0F;
            }
        } else {
            frameRateThreshold = 30.0F;
        }
        builder.setAssumedMinimumCodecOperatingRate(frameRateThreshold);
        // Decoder input more than 15000 us (15 ms) late may be dropped before decoding;
        // shouldDiscardDecoderInputBuffer can turn this off.
        builder.experimentalSetLateThresholdToDropDecoderInputUs(15000L);
        FlagGroup currentPrimaryFlags = host.config.primaryFlags;
        if (currentPrimaryFlags.revision + 52 >= 0) {
            boolean currentEnabled = snapshot.enabled;
        }
        boolean currentEnabled = snapshot.enabled;
        // Resolved with the same cached-or-first-item pattern as in the constructor, once for each
        // renderer built.
        LazyExperimentConfig experimentConfig = currentPrimaryFlags.experimentConfig;
        long configuredLimit;
        if (experimentConfig != null) {
            ExperimentConfig experiments;
            if (experimentConfig.cached == null) {
                RxObservable source = experimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                experiments = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                experiments = experimentConfig.cached;
            }
            ConfigMap overrides = experiments.overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45792995L);
            if (value != null && value.valueCase == 2) {
                configuredLimit = (Long) value.value;
            } else {
                configuredLimit = 0L;
            }
        } else {
            configuredLimit = 0L;
        }
        // Only a positive override changes the early scheduling threshold; otherwise the builder
        // keeps its own default.
        if (configuredLimit > 0L) {
            builder.setEarlySchedulingThresholdUs(configuredLimit);
        }
        return builder;
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
        super.onPositionReset(positionUs, joining, sampleStreamIsResetToKeyFrame);
        // Clearing the timestamp after a seek means the next late frame is measured against 0, so
        // with a positive threshold it is normally kept rather than dropped.
        lastAdjustTimeUs = 0L;
    }

    @Override
    public final void onStarted() {
        VideoPlayback playback = host.playback;
        // A missing playback or video config falls back to the default instances, and the value is
        // re-read before the superclass starts rendering.
        PlayerVideoConfig videoConfig = (playback != null ? playback.playerConfigModel : PlayerConfigModel.DEFAULT).settings.videoConfig;
        skipToKeyframe = (videoConfig == null ? PlayerVideoConfig.DEFAULT_INSTANCE : videoConfig).skipToKeyframe;
        super.onStarted();
        // The observer is notified only after the superclass has started.
        eventObserver.onStart();
    }

    @Override
    public final boolean isReady() {
        boolean ready;
        if (!super.isReady()) {
            ready = false;
        } else {
            // Called on every ready poll that returns true, not only on the change to ready, so
            // the observer can see onReady many times.
            eventObserver.onReady();
            ready = true;
        }
        return ready;
    }

    @Override
    protected final DecoderReuseEvaluation canReuseCodec(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo, Format oldFormat, Format newFormat, boolean unused) {
        FlagGroup secondaryFlags = host.config.secondaryFlags;
        if (secondaryFlags.version + 46 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        boolean enabled = FlagRegistry.current.enabled;
        ClientFlags clientFlags = secondaryFlags.clientFlags;
        if (clientFlags != null) {
            ConfigMap overrides = clientFlags.proto().overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45373994L);
            // Only when this boolean override is true does the superclass decide on reuse;
            // otherwise reuse is refused in every case.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                return super.canReuseCodec(codecInfo, oldFormat, newFormat, unused);
            }
        }
        String codecName = codecInfo.name;
        // Result 0 is media3's no-reuse result and 4 its app-override discard reason, so the old
        // codec is released and a new one created on each format change.
        return new DecoderReuseEvaluation(codecName, oldFormat, newFormat, 0, 4);
    }

    @Override
    protected final void handleInputBufferSupplementalData(DecoderInputBuffer buffer) throws ExoPlaybackException {
        // passThroughInput is captured in onEnabled, so a change to the handler's setting takes
        // effect only at the next enable; when it is true the superclass handles the data.
        if (!passThroughInput) {
            long streamOffsetUs = getOutputStreamOffsetUs();
            RendererHost host = this.host;
            ByteBuffer supplementalData = buffer.supplementalData;
            // -9223372036854775807L marks an unset time.
            long timeUs = streamOffsetUs != -9223372036854775807L ? buffer.timeUs - streamOffsetUs : buffer.timeUs;
            // Example: a buffer time of 5000000 with an offset of 1000000 hands 4000000 to the
            // handler; with the offset unset, the raw buffer time is passed.
            host.supplementalDataHandler.handle(supplementalData, timeUs);
        } else {
            super.handleInputBufferSupplementalData(buffer);
        }
    }

    @Override
    protected final void onCodecInitialized(String name, MediaCodecAdapter.Configuration configuration, long initializedTimestampMs, long initializationDurationMs) {
        super.onCodecInitialized(name, configuration, initializedTimestampMs, initializationDurationMs);
        VideoPlayback playback = host.playback;
        if (playback != null) {
            // Runs after the superclass has recorded the new codec, so getCodecInfo describes the
            // codec just initialized; nothing is logged when there is no playback.
            playback.logger.logCodec(CodecDescriptions.describe(getCodecInfo()));
        }
    }

    @Override
    protected final void onQueueInputBuffer(DecoderInputBuffer buffer) throws ExoPlaybackException {
        super.onQueueInputBuffer(buffer);
        // The observer hears about each buffer only after the superclass has queued it.
        eventObserver.onInputQueued();
    }

    @Override
    protected final boolean shouldDiscardDecoderInputBuffer(DecoderInputBuffer buffer) {
        // Disabling skipping overrides the 15 ms late-input threshold set in the builder.
        return inputSkippingDisabled ? false : super.shouldDiscardDecoderInputBuffer(buffer);
    }

    @Override
    protected final boolean shouldInitCodec(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo) {
        RendererHost host = this.host;
        Surface surface = getSurface();
        // This config must be non-null here, since it is dereferenced directly, unlike the flag
        // groups' experiment configs.
        LazyExperimentConfig experimentConfig = host.config.experimentConfig;
        ExperimentConfig experiments;
        if (experimentConfig.cached == null) {
            RxObservable source = experimentConfig.source;
            Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
            try {
                RxBiFunction hook = RxStreamHooks.t;
                source.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = observer.e();
            experiments = (ExperimentConfig) (result != null ? result : fallback);
        } else {
            experiments = experimentConfig.cached;
        }
        MediaPlayerConfig playerConfig = experiments.playerConfig;
        PlaybackFlags2 playbackFlags = (playerConfig == null ? MediaPlayerConfig.DEFAULT_INSTANCE : playerConfig).playbackFlags;
        boolean checkSurface = (playbackFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : playbackFlags).checkSurfaceValidity;
        boolean initialize = false;
        // With validity checks on and a non-null but invalid surface, codec creation is refused
        // and the listener is told false on every such call; a null surface skips the check.
        if (checkSurface && surface != null && !surface.isValid()) {
            surfaceInvalid = true;
            SurfaceEventListener surfaceListener = this.surfaceListener;
            PlayerType type = PlayerType.ANDROID_EXOPLAYER_V2;
            VideoPlayback playback = host.playback;
            surfaceListener.onSurfaceValidity(surface, type, false, playback != null ? playback.logger : PlaybackLogger.DEFAULT);
        } else {
            // The first call after a refusal that passes the check reports the surface as valid
            // again and clears the flag before deferring to the superclass.
            if (surfaceInvalid) {
                surfaceInvalid = false;
                SurfaceEventListener surfaceListener = this.surfaceListener;
                PlayerType type = PlayerType.ANDROID_EXOPLAYER_V2;
                VideoPlayback playback = host.playback;
                surfaceListener.onSurfaceValidity(surface, type, true, playback != null ? playback.logger : PlaybackLogger.DEFAULT);
            }
            initialize = super.shouldInitCodec(codecInfo);
        }
        return initialize;
    }

    @Override
    protected final boolean codecNeedsSetOutputSurfaceWorkaround(String name) {
        LazyExperimentConfig experimentConfig = host.config.experimentConfig;
        ExperimentConfig experiments;
        if (experimentConfig.cached == null) {
            RxObservable source = experimentConfig.source;
            Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
            try {
                RxBiFunction hook = RxStreamHooks.t;
                source.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = observer.e();
            experiments = (ExperimentConfig) (result != null ? result : fallback);
        } else {
            experiments = experimentConfig.cached;
        }
        MediaPlayerConfig playerConfig = experiments.playerConfig;
        SurfaceWorkaroundConfig workaroundConfig = (playerConfig == null ? MediaPlayerConfig.DEFAULT_INSTANCE : playerConfig).surfaceWorkaroundConfig;
        // A missing workaround config falls back to its default instance before its mode is
        // converted to an int.
        int mode = SurfaceWorkaroundMode.caseOf((workaroundConfig == null ? SurfaceWorkaroundConfig.DEFAULT_INSTANCE : workaroundConfig).mode);
        boolean needsWorkaround = true;
        // Zero is treated as 1, so both values end up deferring to the superclass.
        if (mode == 0) {
            mode = 1;
        }
        // Traced through the decrement: raw modes 0, 1 and 2 and any other unlisted value defer to
        // the superclass; 3 returns true; 4 returns false; 5 returns true if
        // surfaceWorkaroundEnabled or the superclass says so, else false.
        if (--mode != 2) {
            if (mode != 3) {
                if (mode != 4) {
                    return super.codecNeedsSetOutputSurfaceWorkaround(name);
                }
                // Mode 5: a set-output-surface failure seen earlier by this renderer, or a stored
                // setting, forces the workaround even when the superclass would not.
                if (surfaceWorkaroundEnabled || super.codecNeedsSetOutputSurfaceWorkaround(name)) {
                    return needsWorkaround;
                }
            }
            // Reached for mode 4 directly, and for mode 5 when neither condition holds.
            needsWorkaround = false;
        }
        return needsWorkaround;
    }

    @Override
    protected final boolean maybeDropBuffersToKeyframe(long positionUs, boolean treatDroppedBuffersAsSkipped) throws ExoPlaybackException {
        boolean dropped;
        // The sample stream is advanced to the current position instead of using the superclass
        // path; this branch returns false even when samples were skipped.
        if (skipToKeyframe) {
            SampleStream stream = getStream();
            // Fails with NullPointerException when the renderer has no stream.
            stream.getClass();
            // Example: a position of 12000000 with a stream offset of 2000000 skips samples before
            // 10000000 in stream time; skipData returns how many it skipped.
            int skippedCount = stream.skipData(positionUs - getStreamOffsetUs());
            dropped = false;
            if (skippedCount != 0) {
                DecoderCounters counters = decoderCounters;
                // Skipped samples count as skipped input buffers when the caller asks for that;
                // otherwise one drop-to-keyframe event is counted, and the skipped samples are
                // added as dropped input buffers with zero dropped decoder buffers.
                if (treatDroppedBuffersAsSkipped) {
                    counters.skippedInputBufferCount += skippedCount;
                } else {
                    counters.droppedToKeyframeCount++;
                    updateDroppedBufferCounters(skippedCount, 0);
                }
            }
        } else {
            dropped = super.maybeDropBuffersToKeyframe(positionUs, treatDroppedBuffersAsSkipped);
        }
        return dropped;
    }

    @Override
    protected final boolean shouldDropOutputBuffer(long earlyUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        long thresholdUs = this.thresholdUs;
        // A buffer is kept when the threshold interval has passed since the last keep, when it is
        // less than 30 ms late, or when it is the last buffer. Example: with a threshold of
        // 1000000, a last keep at 10000000 and earlyUs of -50000, the buffer is dropped at
        // 10500000 but kept at 11100000, which then restarts the interval.
        if (thresholdUs > 0L && elapsedRealtimeUs - lastAdjustTimeUs > thresholdUs || earlyUs >= -30000L || isLastBuffer) {
            lastAdjustTimeUs = elapsedRealtimeUs;
            return false;
        }
        return true;
    }

    @Override
    protected final boolean shouldUsePlaceholderSurface(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo) {
        // The renderer never asks for a placeholder surface, whatever the codec supports.
        return false;
    }

    @Override
    protected final boolean shouldDropBuffersToKeyframe(long earlyUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        // skipToKeyframe makes every buffer that reaches this check qualify; otherwise only
        // buffers more than 500 ms late qualify, and never the last buffer.
        return skipToKeyframe || (earlyUs < -500000L && !isLastBuffer);
    }

    @Override
    public final void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        // Type 1 is media3's video-output message; 10001 and 10003 are custom types handled here,
        // and all other types go to the superclass unchanged.
        if (messageType != 1) {
            if (messageType != 10001) {
                if (messageType != 10003) {
                    super.handleMessage(messageType, message);
                    return;
                }
                // Message 10003 ignores its payload and passes this renderer's own wakeup listener
                // to the superclass.
                super.handleMessage(MSG_SET_WAKEUP_LISTENER, getWakeupListener());
                return;
            }
            RendererStateListener observer = (RendererStateListener) message;
            // Message 10001 replaces the lifecycle observer; null restores DEFAULT, so
            // eventObserver is never null.
            eventObserver = observer == null ? RendererStateListener.DEFAULT : observer;
            return;
        }
        // The video-output message reads the primary flags' experiment config on each call before
        // forwarding.
        RendererHost host = this.host;
        FlagGroup primaryFlags = host.config.primaryFlags;
        if (primaryFlags.version + 407 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        boolean enabled = FlagRegistry.current.enabled;
        LazyExperimentConfig experimentConfig = primaryFlags.experimentConfig;
        if (experimentConfig != null) {
            ExperimentConfig experiments;
            if (experimentConfig.cached == null) {
                RxObservable source = experimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                experiments = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                experiments = experimentConfig.cached;
            }
            ConfigMap overrides = experiments.overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45791376L);
            // With this override on, a SurfaceToken is unwrapped so that the superclass sees only
            // its surface, and the token is logged as an event; any other payload is passed on as
            // is.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                boolean wrapped = message instanceof SurfaceToken;
                Object payload = wrapped ? ((SurfaceToken) message).surface : message;
                if (wrapped) {
                    long token = ((SurfaceToken) message).token;
                    VideoPlayback playback = host.playback;
                    PlaybackLogger logger;
                    if (playback != null) {
                        logger = playback.logger;
                    } else {
                        logger = PlaybackLogger.DEFAULT;
                    }
                    if (logger != null) {
                        logger.logEvent("ecdi", StringConcat.concat(token, "mc_vr.unpacked_payload;tok."));
                    }
                }
                super.handleMessage(messageType, payload);
                return;
            }
        }
        // Without the override, or without an experiment config, the message goes to the
        // superclass unchanged, including any SurfaceToken wrapper.
        super.handleMessage(messageType, message);
    }

    @Override
    protected final void onDisabled() {
        FlagGroup secondaryFlags = host.config.secondaryFlags;
        if (secondaryFlags.version + 394 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        boolean enabled = FlagRegistry.current.enabled;
        LazyExperimentConfig experimentConfig = secondaryFlags.experimentConfig;
        if (experimentConfig != null) {
            ExperimentConfig experiments;
            if (experimentConfig.cached == null) {
                RxObservable source = experimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                experiments = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                experiments = experimentConfig.cached;
            }
            ConfigMap overrides = experiments.overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45865582L);
            // The codec is released explicitly before the superclass disables the renderer; the
            // finally block ensures super.onDisabled still runs if releasing throws, and that
            // exception then propagates.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                try {
                    releaseCodec();
                } finally {
                    super.onDisabled();
                }
                return;
            }
        }
        super.onDisabled();
    }

    @Override
    protected final void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
        super.onEnabled(joining, mayRenderStartOfStream);
        // The observer is notified only after the superclass has enabled the renderer, and the
        // pass-through setting is captured for this enable period.
        eventObserver.onEnable();
        passThroughInput = host.supplementalDataHandler.passThrough;
    }

    @Override
    protected final CodecMaxValues getCodecMaxValues(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo, Format format, Format[] streamFormats) {
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.capabilities;
        int maxSupportedWidth = Integer.MAX_VALUE;
        MediaCodecInfo.VideoCapabilities videoCapabilities;
        int maxSupportedHeight;
        // When the codec reports no video capabilities, the supported bounds are unlimited, so
        // only the superclass values and the default resolution matter.
        if (capabilities != null && (videoCapabilities = capabilities.getVideoCapabilities()) != null) {
            maxSupportedWidth = videoCapabilities.getSupportedWidths().getUpper();
            maxSupportedHeight = videoCapabilities.getSupportedHeights().getUpper();
        } else {
            maxSupportedHeight = Integer.MAX_VALUE;
        }
        CodecMaxValues codecMaxValues = super.getCodecMaxValues(codecInfo, format, streamFormats);
        int width = codecMaxValues.width;
        int height = codecMaxValues.height;
        // Square sizes count as landscape, so the default resolution is used unswapped for them.
        boolean landscape = width >= height;
        DashFormat resolution = PlayerVideoRenderer.defaultResolution;
        int targetWidth;
        int targetHeight;
        if (landscape) {
            targetWidth = resolution.width;
            targetHeight = resolution.height;
        } else {
            targetWidth = resolution.height;
            targetHeight = resolution.width;
        }
        // Each dimension is raised toward the default resolution, capped by the codec's supported
        // upper bound, but never below the superclass value. Example: a superclass 640 by 360
        // becomes the default resolution's size when the codec supports it, while a superclass
        // width above the default width is kept.
        int maxWidth = Math.max(width, Math.min(targetWidth, maxSupportedWidth));
        int maxHeight = Math.max(height, Math.min(targetHeight, maxSupportedHeight));
        Format.Builder builder = new Format.Builder();
        builder.setWidth(maxWidth);
        builder.setHeight(maxHeight);
        builder.setSampleMimeType(format.sampleMimeType);
        // The max input size is recomputed for the enlarged dimensions and the format's sample
        // MIME type, so it matches the new size.
        int maxInputSize = getCodecMaxInputSize(codecInfo, builder.build());
        return new CodecMaxValues(maxWidth, maxHeight, maxInputSize);
    }

    @Override
    protected final void setOutputSurfaceV23(MediaCodecAdapter codecAdapter, Surface surface) {
        try {
            codecAdapter.setOutputSurface(surface);
            // On success the listener is told with a null error.
            surfaceListener.onOutputSurfaceSet(PlayerType.ANDROID_EXOPLAYER_V2, surface, null);
            return;
        } catch (Exception e) {
            surfaceListener.onOutputSurfaceSet(PlayerType.ANDROID_EXOPLAYER_V2, surface, e);
            // After a failure the flag is set in memory at once, so the next mode 5 workaround
            // check sees it; the setting is also stored, so renderers built later start with it.
            surfaceWorkaroundEnabled = true;
            ListenableFuture future = host.config.settings.update(new SurfaceWorkaroundSettingUpdate(true));
            SurfaceWorkaroundStoreErrorLogger callback = new SurfaceWorkaroundStoreErrorLogger();
            Executor callbackExecutor = DirectExecutor.INSTANCE;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ResultConsumer errorHandler = BackgroundExecutors.ignoreSuccess;
            CallbackWrapper loggingCallback = new CallbackWrapper(errorHandler, null, callback);
            long traceTime = Tracing.sequence;
            TraceState traceState = (TraceState) Traces.threadState.get();
            Trace currentTrace = traceState.trace;
            Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : currentTrace;
            TracedCallback tracedCallback = new TracedCallback(trace, loggingCallback);
            // The store update is not awaited; when it completes, the error-logging callback runs
            // directly on the completing thread inside the current trace, or inside a root trace
            // when none is active.
            Futures.addCallback(future, tracedCallback, directExecutor);
            // The original exception is rethrown after reporting, so the caller still sees the
            // failure.
            throw e;
        }
    }

    @Override
    protected final float getCodecOperatingRateV23(float speed, Format format, Format[] streamFormats) {
        RendererHost host = this.host;
        RendererPlaybackConfig config = host.config;
        LazyExperimentConfig experimentConfig = config.experimentConfig;
        ExperimentConfig experiments;
        if (experimentConfig.cached == null) {
            RxObservable source = experimentConfig.source;
            Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
            try {
                RxBiFunction hook = RxStreamHooks.t;
                source.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = observer.e();
            experiments = (ExperimentConfig) (result != null ? result : fallback);
        } else {
            experiments = experimentConfig.cached;
        }
        MediaPlayerConfig playerConfig = experiments.playerConfig;
        PlaybackFlags2 playbackFlags = (playerConfig == null ? MediaPlayerConfig.DEFAULT_INSTANCE : playerConfig).playbackFlags;
        if ((playbackFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : playbackFlags).disableOperatingRate) {
            // Returning -1 leaves the codec without an operating-rate hint.
            return -1.0F;
        }
        FlagGroup primaryFlags = config.primaryFlags;
        if (primaryFlags.revision + 57 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        FlagSnapshot snapshot = FlagRegistry.current;
        boolean enabled = snapshot.enabled;
        LazyExperimentConfig primaryExperimentConfig = primaryFlags.experimentConfig;
        long configuredRate = 0L;
        if (primaryExperimentConfig != null) {
            ExperimentConfig primaryExperiments;
            if (primaryExperimentConfig.cached == null) {
                RxObservable source = primaryExperimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                primaryExperiments = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                primaryExperiments = primaryExperimentConfig.cached;
            }
            ConfigMap overrides = primaryExperiments.overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45836294L);
            if (value != null && value.valueCase == 2) {
                configuredRate = (Long) value.value;
            }
        }
        // A positive long override caps the rate below maxRate and, when the format's size is
        // known, below the codec's maximum frame rate for that size. Example: an override of 120,
        // a maxRate of 999 and a codec limit of 60 at 1920 by 1080 give 60.
        float rateCap = configuredRate;
        if (rateCap > 0.0F) {
            float min = Math.min(rateCap, maxRate);
            androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = getCodecInfo();
            if (codecInfo != null) {
                int width = format.width;
                if (width != -1) {
                    int height = format.height;
                    if (height != -1) {
                        float maxSupportedRate = codecInfo.getMaxSupportedFrameRate(width, height);
                        if (maxSupportedRate > 0.0F) {
                            // A codec limit of 0 or less, an unknown size or no current codec
                            // leaves the capped override as the result.
                            return Math.min(min, maxSupportedRate);
                        }
                    }
                }
            }
            return min;
        }
        // With no positive override, this second boolean override makes the superclass value,
        // capped by maxRate, the result.
        if (primaryFlags.version + 479 >= 0) {
            boolean enabledAgain = snapshot.enabled;
        }
        boolean enabledAgain = snapshot.enabled;
        if (primaryExperimentConfig != null) {
            ExperimentConfig primaryExperiments;
            if (primaryExperimentConfig.cached == null) {
                RxObservable source = primaryExperimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                primaryExperiments = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                primaryExperiments = primaryExperimentConfig.cached;
            }
            ConfigMap overrides = primaryExperiments.overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45836295L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                return Math.min(super.getCodecOperatingRateV23(speed, format, streamFormats), maxRate);
            }
        }
        VideoPlayback playback = host.playback;
        float rate;
        if (playback != null) {
            float frameRate = playback.getVideoInfo().getFrameRate();
            // A non-positive or NaN frame rate counts as 30. Example: 24 fps at speed 2 gives 48,
            // and an unknown rate at speed 1.5 gives 45; either is lowered to maxRate if that is
            // smaller.
            rate = Math.min((!(frameRate > 0.0F) ? 30.0F : frameRate) * speed, maxRate);
        } else {
            // Without a playback, the superclass rate capped by maxRate is used instead.
            rate = Math.min(super.getCodecOperatingRateV23(speed, format, streamFormats), maxRate);
        }
        return rate;
    }
}
