package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

final class PlayerVideoRenderer extends dfp {

    public static final int DEFAULT_FLAGS = 0;
    private static final DashFormat defaultResolution;
    private boolean skipToKeyframe;
    private long lastAdjustTimeUs;
    private boolean surfaceWorkaroundEnabled;
    private RendererEventObserver eventObserver;
    private boolean surfaceInvalid;
    private boolean passThroughInput;
    private final boolean inputSkippingDisabled;
    private final SurfaceEventListener surfaceListener;
    private final float maxRate;
    private final long thresholdUs;
    private final RendererHost host;

    static {
        defaultResolution = DashFormat.DASH_WEBM_VP9_720P;
    }

    public PlayerVideoRenderer(Context context, dhd listener, RendererHost host,
                Handler callbackHandler, PlayerCodecAdapterFactory codecAdapterFactory, SurfaceEventListener surfaceListener,
                long thresholdUs, cuu codecSelector) {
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
        LazyExperimentConfig secondaryExperimentConfig = secondaryFlags.experimentConfig;
        if (secondaryExperimentConfig != null) {
            ExperimentConfig experiments;
            if (secondaryExperimentConfig.cached == null) {
                bvca source = secondaryExperimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo hook = bwan.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    bvdg.a(e);
                    bwan.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                experiments = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                experiments = secondaryExperimentConfig.cached;
            }
            ConfigMap overrides = experiments.overrides;
            if (overrides == null) {
                overrides = ConfigMap.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45693079L);
            if (value != null && value.valueCase == 1) {
                disableInputSkipping = (Boolean) value.value;
            }
        }
        this.inputSkippingDisabled = disableInputSkipping;
        this.surfaceListener = surfaceListener;
        surfaceWorkaroundEnabled = ((PlayerSettings) host.config.settings.current()).surfaceWorkaroundEnabled;
        this.thresholdUs = thresholdUs;
        eventObserver = RendererEventObserver.NO_OP;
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45368594L);
            if (value != null && value.valueCase == 2) {
                maxRateFlag = (Long) value.value;
            } else {
                maxRateFlag = 0L;
            }
        } else {
            maxRateFlag = 0L;
        }
        float rate;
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
                ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45368594L);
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
    private static dfn createRendererBuilder(Context context, dhd listener, RendererHost host, Handler handler,
                PlayerCodecAdapterFactory codecAdapterFactory, cuu codecSelector) {
        dfn builder = new dfn(context);
        builder.d = codecSelector;
        builder.c = codecAdapterFactory;
        builder.e = 5000L;
        builder.f = handler;
        builder.g = listener;
        builder.h = 10;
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45361050L);
            if (value != null && value.valueCase == 1 && true == ((Boolean) value.value).booleanValue()) {
                frameRateThreshold = 0.0F;
            } else {
                frameRateThreshold = 30.0F;
            }
        } else {
            frameRateThreshold = 30.0F;
        }
        builder.i = frameRateThreshold;
        builder.j = 15000L;
        FlagGroup currentPrimaryFlags = host.config.primaryFlags;
        if (currentPrimaryFlags.revision + 52 >= 0) {
            boolean currentEnabled = snapshot.enabled;
        }
        boolean currentEnabled = snapshot.enabled;
        LazyExperimentConfig experimentConfig = currentPrimaryFlags.experimentConfig;
        long configuredLimit;
        if (experimentConfig != null) {
            ExperimentConfig experiments;
            if (experimentConfig.cached == null) {
                bvca source = experimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo hook = bwan.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    bvdg.a(e);
                    bwan.a(e);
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45792995L);
            if (value != null && value.valueCase == 2) {
                configuredLimit = (Long) value.value;
            } else {
                configuredLimit = 0L;
            }
        } else {
            configuredLimit = 0L;
        }
        if (configuredLimit > 0L) {
            builder.k = configuredLimit;
        }
        return builder;
    }

    @Override
    protected final void B(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        super.B(positionUs, joining, sampleStreamIsResetToKeyFrame);
        lastAdjustTimeUs = 0L;
    }

    @Override
    public final void E() {
        ActivePlayback playback = host.playback;
        VideoPlaybackConfig videoConfig = (playback != null ? playback.playerConfigModel : PlayerConfigModel.DEFAULT).config.videoConfig;
        skipToKeyframe = (videoConfig == null ? VideoPlaybackConfig.DEFAULT_INSTANCE : videoConfig).skipToKeyframe;
        super.E();
        eventObserver.onStarted();
    }

    @Override
    public final boolean aa() {
        boolean ready;
        if (!super.aa()) {
            ready = false;
        } else {
            eventObserver.onReady();
            ready = true;
        }
        return ready;
    }

    @Override
    protected final cco ac(cuz codecInfo, bsb oldFormat, bsb newFormat, boolean unused) {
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45373994L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                return super.ac(codecInfo, oldFormat, newFormat, unused);
            }
        }
        String codecName = codecInfo.b;
        return new cco(codecName, oldFormat, newFormat, 0, 4);
    }

    @Override
    protected final void ag(DecoderInputBuffer buffer) {
        if (!passThroughInput) {
            long streamOffsetUs = V.d;
            RendererHost host = this.host;
            ByteBuffer supplementalData = buffer.supplementalData;
            // -9223372036854775807L marks an unset time.
            long timeUs = streamOffsetUs != -9223372036854775807L ? buffer.timeUs - streamOffsetUs : buffer.timeUs;
            host.supplementalDataHandler.handle(supplementalData, timeUs);
        } else {
            super.ag(buffer);
        }
    }

    @Override
    protected final void ai(String name, cut configuration, long initializedTimestampMs, long initializationDurationMs) {
        super.ai(name, configuration, initializedTimestampMs, initializationDurationMs);
        ActivePlayback playback = host.playback;
        if (playback != null) {
            playback.logger.logCodec(CodecDescriptions.describe(L));
        }
    }

    @Override
    protected final void ax(DecoderInputBuffer buffer) {
        super.ax(buffer);
        eventObserver.onInputQueued();
    }

    @Override
    protected final boolean aC(DecoderInputBuffer buffer) {
        return inputSkippingDisabled ? false : super.aC(buffer);
    }

    @Override
    protected final boolean aE(cuz codecInfo) {
        RendererHost host = this.host;
        Surface surface = this.t;
        LazyExperimentConfig experimentConfig = host.config.experimentConfig;
        ExperimentConfig experiments;
        if (experimentConfig.cached == null) {
            bvca source = experimentConfig.source;
            Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
            bvfk observer = new bvfl();
            try {
                bvdo hook = bwan.t;
                source.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                bvdg.a(e);
                bwan.a(e);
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
        PlaybackFlags playbackFlags = (playerConfig == null ? MediaPlayerConfig.DEFAULT_INSTANCE : playerConfig).playbackFlags;
        boolean checkSurface = (playbackFlags == null ? PlaybackFlags.DEFAULT_INSTANCE : playbackFlags).checkSurfaceValidity;
        boolean initialize = false;
        if (checkSurface && surface != null && !surface.isValid()) {
            surfaceInvalid = true;
            SurfaceEventListener surfaceListener = this.surfaceListener;
            PlayerType type = PlayerType.ANDROID_EXOPLAYER_V2;
            ActivePlayback playback = host.playback;
            surfaceListener.onSurfaceValidity(surface, type, false, playback != null ? playback.logger : PlaybackLogger.DEFAULT);
        } else {
            if (surfaceInvalid) {
                surfaceInvalid = false;
                SurfaceEventListener surfaceListener = this.surfaceListener;
                PlayerType type = PlayerType.ANDROID_EXOPLAYER_V2;
                ActivePlayback playback = host.playback;
                surfaceListener.onSurfaceValidity(surface, type, true, playback != null ? playback.logger : PlaybackLogger.DEFAULT);
            }
            initialize = super.aK(codecInfo);
        }
        return initialize;
    }

    @Override
    protected final boolean aJ(String name) {
        LazyExperimentConfig experimentConfig = host.config.experimentConfig;
        ExperimentConfig experiments;
        if (experimentConfig.cached == null) {
            bvca source = experimentConfig.source;
            Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
            bvfk observer = new bvfl();
            try {
                bvdo hook = bwan.t;
                source.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                bvdg.a(e);
                bwan.a(e);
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
        int mode = SurfaceWorkaroundMode.caseOf((workaroundConfig == null ? SurfaceWorkaroundConfig.DEFAULT_INSTANCE : workaroundConfig).mode);
        boolean needsWorkaround = true;
        if (mode == 0) {
            mode = 1;
        }
        if (--mode != 2) {
            if (mode != 3) {
                if (mode != 4) {
                    return super.aJ(name);
                }
                if (surfaceWorkaroundEnabled || super.aJ(name)) {
                    return needsWorkaround;
                }
            }
            needsWorkaround = false;
        }
        return needsWorkaround;
    }

    @Override
    protected final boolean aL(long positionUs, boolean treatDroppedBuffersAsSkipped) {
        boolean dropped;
        if (skipToKeyframe) {
            czb stream = this.h;
            stream.getClass();
            int skippedCount = stream.c(positionUs - j);
            dropped = false;
            if (skippedCount != 0) {
                ccn counters = U;
                if (treatDroppedBuffersAsSkipped) {
                    counters.d += skippedCount;
                } else {
                    counters.j++;
                    aI(skippedCount, 0);
                }
            }
        } else {
            dropped = super.aL(positionUs, treatDroppedBuffersAsSkipped);
        }
        return dropped;
    }

    @Override
    protected final boolean aN(long earlyUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        long thresholdUs = this.thresholdUs;
        if (thresholdUs > 0L && elapsedRealtimeUs - lastAdjustTimeUs > thresholdUs || earlyUs >= -30000L || isLastBuffer) {
            lastAdjustTimeUs = elapsedRealtimeUs;
            return false;
        }
        return true;
    }

    @Override
    protected final boolean aP(cuz codecInfo) {
        return false;
    }

    @Override
    protected final boolean aS(long earlyUs, boolean isLastBuffer) {
        return skipToKeyframe || (earlyUs < -500000L && !isLastBuffer);
    }

    @Override
    public final void v(int messageType, Object message) {
        if (messageType != 1) {
            if (messageType != 10001) {
                if (messageType != 10003) {
                    super.v(messageType, message);
                    return;
                }
                super.az(J);
                return;
            }
            RendererEventObserver observer = (RendererEventObserver) message;
            eventObserver = observer == null ? RendererEventObserver.NO_OP : observer;
            return;
        }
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
                bvca source = experimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo hook = bwan.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    bvdg.a(e);
                    bwan.a(e);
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45791376L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                boolean wrapped = message instanceof PayloadWrapper;
                Object payload = wrapped ? ((PayloadWrapper) message).payload : message;
                if (wrapped) {
                    long token = ((PayloadWrapper) message).token;
                    ActivePlayback playback = host.playback;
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
                super.v(messageType, payload);
                return;
            }
        }
        super.v(messageType, message);
    }

    @Override
    protected final void y() {
        FlagGroup secondaryFlags = host.config.secondaryFlags;
        if (secondaryFlags.version + 394 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        boolean enabled = FlagRegistry.current.enabled;
        LazyExperimentConfig experimentConfig = secondaryFlags.experimentConfig;
        if (experimentConfig != null) {
            ExperimentConfig experiments;
            if (experimentConfig.cached == null) {
                bvca source = experimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo hook = bwan.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    bvdg.a(e);
                    bwan.a(e);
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45865582L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                try {
                    ay();
                } finally {
                    super.y();
                }
                return;
            }
        }
        super.y();
    }

    @Override
    protected final void z(boolean joining, boolean mayRenderStartOfStream) {
        super.z(joining, mayRenderStartOfStream);
        eventObserver.onEnabled();
        passThroughInput = host.supplementalDataHandler.passThrough;
    }

    @Override
    protected final dfo d(cuz codecInfo, bsb format, bsb[] streamFormats) {
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.e;
        int maxSupportedWidth = Integer.MAX_VALUE;
        MediaCodecInfo.VideoCapabilities videoCapabilities;
        int maxSupportedHeight;
        if (capabilities != null && (videoCapabilities = capabilities.getVideoCapabilities()) != null) {
            maxSupportedWidth = videoCapabilities.getSupportedWidths().getUpper();
            maxSupportedHeight = videoCapabilities.getSupportedHeights().getUpper();
        } else {
            maxSupportedHeight = Integer.MAX_VALUE;
        }
        dfo codecMaxValues = super.d(codecInfo, format, streamFormats);
        int width = codecMaxValues.a;
        int height = codecMaxValues.b;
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
        int maxWidth = Math.max(width, Math.min(targetWidth, maxSupportedWidth));
        int maxHeight = Math.max(height, Math.min(targetHeight, maxSupportedHeight));
        bsa builder = new bsa();
        builder.u = maxWidth;
        builder.v = maxHeight;
        builder.o = bsy.h(format.q);
        int maxInputSize = b(codecInfo, new bsb(builder));
        return new dfo(maxWidth, maxHeight, maxInputSize);
    }

    @Override
    protected final void e(cuw codecAdapter, Surface surface) {
        try {
            codecAdapter.l(surface);
            surfaceListener.onOutputSurfaceSet(PlayerType.ANDROID_EXOPLAYER_V2, surface, null);
            return;
        } catch (Exception e) {
            surfaceListener.onOutputSurfaceSet(PlayerType.ANDROID_EXOPLAYER_V2, surface, e);
            surfaceWorkaroundEnabled = true;
            ListenableFuture future = host.config.settings.update(new SurfaceWorkaroundSettingUpdate(true));
            SettingsUpdateCallback callback = new SettingsUpdateCallback();
            Executor callbackExecutor = FutureCallbacks.callbackExecutor;
            bapf directExecutor = bapf.INSTANCE;
            FutureErrorHandler errorHandler = FutureCallbacks.logErrorHandler;
            LoggingFutureCallback loggingCallback = new LoggingFutureCallback(errorHandler, null, callback);
            long traceTime = azer.a;
            azco traceState = (azco) azal.i.get();
            azcv currentTrace = traceState.c;
            azcv trace = currentTrace == null || currentTrace == azbs.b ? azba.m(traceState) : currentTrace;
            azep tracedCallback = new azep(trace, loggingCallback);
            future.addListener(new baqc(future, tracedCallback), directExecutor);
            throw e;
        }
    }

    @Override
    protected final float g(float speed, bsb format, bsb[] streamFormats) {
        RendererHost host = this.host;
        PlaybackConfig config = host.config;
        LazyExperimentConfig experimentConfig = config.experimentConfig;
        ExperimentConfig experiments;
        if (experimentConfig.cached == null) {
            bvca source = experimentConfig.source;
            Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
            bvfk observer = new bvfl();
            try {
                bvdo hook = bwan.t;
                source.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                bvdg.a(e);
                bwan.a(e);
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
        PlaybackFlags playbackFlags = (playerConfig == null ? MediaPlayerConfig.DEFAULT_INSTANCE : playerConfig).playbackFlags;
        if ((playbackFlags == null ? PlaybackFlags.DEFAULT_INSTANCE : playbackFlags).disableOperatingRate) {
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
                bvca source = primaryExperimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo hook = bwan.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    bvdg.a(e);
                    bwan.a(e);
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45836294L);
            if (value != null && value.valueCase == 2) {
                configuredRate = (Long) value.value;
            }
        }
        float rateCap = configuredRate;
        if (rateCap > 0.0F) {
            float min = Math.min(rateCap, maxRate);
            cuz codecInfo = L;
            if (codecInfo != null) {
                int width = format.w;
                if (width != -1) {
                    int height = format.x;
                    if (height != -1) {
                        float maxSupportedRate = codecInfo.a(width, height);
                        if (maxSupportedRate > 0.0F) {
                            return Math.min(min, maxSupportedRate);
                        }
                    }
                }
            }
            return min;
        }
        if (primaryFlags.version + 479 >= 0) {
            boolean enabledAgain = snapshot.enabled;
        }
        boolean enabledAgain = snapshot.enabled;
        if (primaryExperimentConfig != null) {
            ExperimentConfig primaryExperiments;
            if (primaryExperimentConfig.cached == null) {
                bvca source = primaryExperimentConfig.source;
                Object fallback = ExperimentConfig.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo hook = bwan.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    bvdg.a(e);
                    bwan.a(e);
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
            ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(overrides.values).get(45836295L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                return Math.min(super.g(speed, format, streamFormats), maxRate);
            }
        }
        ActivePlayback playback = host.playback;
        float rate;
        if (playback != null) {
            float frameRate = playback.currentFormat().frameRate();
            rate = Math.min((!(frameRate > 0.0F) ? 30.0F : frameRate) * speed, maxRate);
        } else {
            rate = Math.min(super.g(speed, format, streamFormats), maxRate);
        }
        return rate;
    }
}
