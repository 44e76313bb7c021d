/*
 * Collects one playback's diagnostics into the EventLogger carried by the PlaybackInfo.
 * reportPlaybackStats first stores that logger in the inherited eventLogger field. It then hands a
 * streaming-data task to the inherited executor. The remaining records are written synchronously
 * on the calling thread: decoder mode, audio offload and sfo positions, manifestless category,
 * start time, seek range, windowed live settings, a missing-token error and memory figures.
 * Configuration comes from the shared CacheContext, through its configStore and experimentValues,
 * and positions come from the player reached through playerSupplier.
 */
package unnamed;

import android.os.Debug;
import android.os.Handler;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.Collections;
import java.util.Optional;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

/**
 * Extends PlaybackStatsReporter, which supplies the executor and eventLogger fields used below, so
 * the constructor must pass the time source and executor up first.
 */
public final class ConfigHolder extends PlaybackStatsReporter implements PlaybackStatsListener {
    public final CacheContext playerState;
    public final PlayerController decoderState;
    public final Handler handler;
    /**
     * Only ever read by casting to the lambda wrapper class and taking its field f$0, so passing any
     * other Supplier makes the offload branch throw ClassCastException.
     */
    public final Supplier playerSupplier;

    public ConfigHolder(TimeSource timeSource2, ExecutorService executorService, CacheContext playerState, Handler handler, PlayerController decoderState, Supplier playerSupplier) {
        super(timeSource2, executorService);
        this.playerState = playerState;
        this.decoderState = decoderState;
        this.handler = handler;
        this.playerSupplier = playerSupplier;
    }

    /**
     * logOffload gates the offload record together with the CacheContext switch, and logSfo only
     * takes effect inside that branch, so logSfo alone logs nothing.
     */
    public final void reportPlaybackStats(PlaybackSession playbackInfo, VideoEventListener videoEventListener, boolean logOffload, boolean logSfo) {
        EventLogger eventLogger = playbackInfo.eventLogger;
        VideoStreamingData videoStreamingData = playbackInfo.streamingData;
        long currentPositionMs = playbackInfo.currentPositionMs;
        // Stored before the task is queued, so inherited code running later sees this playback's
        // logger rather than a previous one.
        this.eventLogger = eventLogger;
        boolean streamingFlag = VideoStreamingData.p(videoStreamingData.o);
        // The task receives this object, the streaming data, the computed flag and the logger, so
        // it can run on the executor while the rest of the method keeps logging.
        Runnable runnable = Tracing.wrap(new StreamingDataTask(this, videoStreamingData, streamingFlag, eventLogger));
        this.executor.execute(runnable);
        RenderListener renderListener = this.decoderState.frameFactory;
        // Nothing is logged unless the frame factory is enabled; the value is "hw" when its
        // hardware flag is set and "gpu" otherwise.
        if (renderListener.enabled) {
            eventLogger.log("hwh10p", true != renderListener.hardware ? "gpu" : "hw");
        }
        CacheContext playerState = this.playerState;
        boolean offloadLogging = playerState.isAudioOffloadLoggingEnabled();
        long unsetValue = -1L;
        if (offloadLogging && logOffload) {
            int marker = TimeRangeMath.DEFAULT;
            PlayerCore player = ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) this.playerSupplier).f$0;
            PlaybackPosition window = player.getPlaybackPosition();
            long offloadPositionMs;
            // Without a current window there is no position, so -1 is logged instead.
            if (window == null) {
                offloadPositionMs = -1L;
            } else {
                // Microseconds to milliseconds; the unset and end-of-source markers pass through unchanged
                long offsetUs = window.positionUs;
                int sdkInt = Util.SDK_INT;
                long offsetMs = offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE ? offsetUs / 1000L : offsetUs;
                ExoPlayer playerImpl = player.player;
                // getCurrentPosition checks the application thread, as the lambda's get does.
                long positionUs = Util.msToUs(playerImpl.getCurrentPosition());
                // Example: an offset of 5,000,000 us and a position of 2,500,000 us give 5000 +
                // 2500 = 7500, logged as "offload.1;pos.7500".
                offloadPositionMs = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
            }
            Long.valueOf(offloadPositionMs).getClass();
            String offloadInfo = "offload.1;pos." + offloadPositionMs;
            playbackInfo.eventLogger.log("eao", offloadInfo);
            if (logSfo) {
                // Recomputed from a fresh currentWindow() call rather than reusing
                // offloadPositionMs, so the two records can differ if the player advanced in
                // between.
                PlaybackPosition sfoWindow = player.getPlaybackPosition();
                long sfoPositionMs;
                if (sfoWindow == null) {
                    sfoPositionMs = -1L;
                } else {
                    long offsetUs = sfoWindow.positionUs;
                    int sdkInt = Util.SDK_INT;
                    long offsetMs = offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE ? offsetUs / 1000L : offsetUs;
                    ExoPlayer playerImpl = player.player;
                    // getCurrentPosition checks the application thread.
                    long positionUs = Util.msToUs(playerImpl.getCurrentPosition());
                    sfoPositionMs = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
                }
                Long.valueOf(sfoPositionMs).getClass();
                eventLogger.log("esfo", "sfo.1;pos." + sfoPositionMs);
            }
        }
        // Stream kinds 8 through 12 are always tagged manifestless; any other kind is tagged only
        // when the y flag is set, and otherwise no "cat" record is written.
        switch (videoStreamingData.m) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                eventLogger.log("cat", "manifestless");
                break;
            default:
                if (videoStreamingData.y) {
                    eventLogger.log("cat", "manifestless");
                }
                break;
        }
        ConfigStore configStore = playerState.configStore;
        if (configStore.baseIndex + 9 >= 0) {
            boolean enabled = FlagRegistry.state.enabled;
        }
        boolean enabled = FlagRegistry.state.enabled;
        ClientConfig hotConfig = configStore.hotConfig;
        // Stays 0 when there is no hot config, the key is absent, or the value case is not 2, the
        // case whose payload is read as a Long.
        long configuredPositionMs = 0;
        if (hotConfig != null) {
            ExperimentConfig experimentConfig = hotConfig.snapshot().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45382718L);
            if (configValue != null && configValue.valueCase == 2) {
                configuredPositionMs = ((Long) configValue.value).longValue();
            }
        }
        // Nothing is logged when the current position equals the configured value, for example
        // when both are 0. A position other than the config's start time is logged with -1 as the
        // second argument. Otherwise the start time is logged with the live target offset.
        if (currentPositionMs != configuredPositionMs) {
            long startTimeMs = playbackInfo.playerConfig.e();
            if (currentPositionMs != startTimeMs) {
                eventLogger.logStartTime(currentPositionMs, -1L);
            } else {
                PlayerConfigProto playerConfig = playbackInfo.playerConfig.settings;
                LiveSettings liveSettings = playerConfig.liveSettings;
                if (liveSettings == null) {
                    liveSettings = LiveSettings.defaultInstance;
                }
                long targetOffsetMs = 0;
                // Bit 4 marks the latency settings as present. A target of 0 becomes -1, so an
                // explicit zero and a missing field are logged alike.
                if ((liveSettings.presentFields & 4) != 0) {
                    LiveSettings liveSettings2 = playerConfig.liveSettings;
                    if (liveSettings2 == null) {
                        liveSettings2 = LiveSettings.defaultInstance;
                    }
                    LatencySettings latencySettings = liveSettings2.latency;
                    if (latencySettings == null) {
                        latencySettings = LatencySettings.defaultInstance;
                    }
                    targetOffsetMs = latencySettings.targetOffsetMs;
                }
                if (targetOffsetMs == 0) {
                    targetOffsetMs = -1;
                }
                eventLogger.logStartTime(startTimeMs, targetOffsetMs);
            }
        }
        long startPositionMs = playbackInfo.startPositionMs;
        // Logged when either bound is known. For example, an unknown start with a duration of
        // 60000 gives "min.-1;max.60000".
        if (startPositionMs != -1 || playbackInfo.durationMs != -1) {
            if (startPositionMs == -1) {
                startPositionMs = -1;
            }
            eventLogger.log("cp", "min." + startPositionMs + ";max." + playbackInfo.durationMs);
        }
        PlayerConfigProto qoeFormatter2 = playbackInfo.playerConfig.settings;
        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig = qoeFormatter2.manifestlessWindowedLiveConfig;
        if (windowedConfig == null) {
            windowedConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
        }
        Long windowStart;
        // Presence bit 1 decides whether anything is logged. The later fields each have their own
        // bit (2, 4, 8 and 0x10), and an absent field is logged as -1.
        if ((windowedConfig.bitField0_ & 1) != 0) {
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig2 = qoeFormatter2.manifestlessWindowedLiveConfig;
            if (windowedConfig2 == null) {
                windowedConfig2 = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
            }
            windowStart = Long.valueOf(windowedConfig2.windowStart);
        } else {
            windowStart = null;
        }
        if (windowStart != null) {
            Long second;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig3 = playbackInfo.playerConfig.settings.manifestlessWindowedLiveConfig;
            if (((windowedConfig3 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig3).bitField0_ & 2) != 0) {
                second = Long.valueOf((windowedConfig3 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig3).dvrWindowLengthMs);
            } else {
                second = null;
            }
            Long third;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig4 = playbackInfo.playerConfig.settings.manifestlessWindowedLiveConfig;
            if (((windowedConfig4 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig4).bitField0_ & 4) != 0) {
                third = Long.valueOf((windowedConfig4 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig4).startOffsetMs);
            } else {
                third = null;
            }
            Long fourth;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig5 = playbackInfo.playerConfig.settings.manifestlessWindowedLiveConfig;
            if (((windowedConfig5 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig5).bitField0_ & 8) != 0) {
                fourth = Long.valueOf((windowedConfig5 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig5).fourthValue);
            } else {
                fourth = null;
            }
            Long fifth = null;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig6 = playbackInfo.playerConfig.settings.manifestlessWindowedLiveConfig;
            if (((windowedConfig6 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig6).bitField0_ & 0x10) != 0) {
                fifth = Long.valueOf((windowedConfig6 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : windowedConfig6).fifthValue);
            }
            eventLogger.logWindowedLiveConfig(windowStart, second != null ? second.longValue() : -1L, third != null ? third.longValue() : -1L, fourth != null ? fourth.longValue() : -1L, fifth != null ? fifth.longValue() : unsetValue);
        }
        ExperimentValues experimentValues = playerState.experimentValues;
        ClientConfig experimentConfig2 = experimentValues.cached;
        // With no cached config, the method subscribes to the source and blocks in awaitResult. A
        // null result falls back to the default instance. Nothing is written back to cached here,
        // so each uncached call repeats the fetch.
        if (experimentConfig2 == null) {
            ProtoSource protoSource = experimentValues.source;
            Object defaultConfig = ClientConfig.defaultInstance;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
                SubscribeHook onSubscribe = SourceHooks.onSubscribe;
                protoSource.subscribe(resultHolder);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                SourceHooks.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            Object result = resultHolder.awaitResult();
            experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
        }
        ExperimentFlags experimentFlags = experimentConfig2.experimentFlags;
        if (experimentFlags == null) {
            experimentFlags = ExperimentFlags.defaultInstance;
        }
        PoTokenConfig poTokenConfig = experimentFlags.poTokenConfig;
        // Logged only when the token config marks the token required and no playback policy is
        // attached. The key kind is 1 for a null streaming key and 2 otherwise.
        if ((poTokenConfig == null ? PoTokenConfig.defaultInstance : poTokenConfig).required && playbackInfo.playbackPolicy == null) {
            ErrorBuilder errorBuilder = new ErrorBuilder("missingpotoken");
            errorBuilder.severe = Optional.of(0L);
            String streamingKey = videoStreamingData.f;
            int keyKind = streamingKey == null ? 1 : 2;
            errorBuilder.detail = videoEventListener.buildDetail(new TokenRequest(streamingKey, keyKind));
            eventLogger.reportError(errorBuilder.build());
        }
        Runtime runtime = Runtime.getRuntime();
        String memoryInfo;
        try {
            // Each figure is shifted right by 20, which turns bytes into whole MiB, truncated; for
            // example 268435456 >> 20 = 256. Locale.US keeps the digits in ASCII for parsing.
            memoryInfo = String.format(Locale.US, "tot.%d;max.%d;free.%d;heap.%d;hpall.%d;hpfree.%d",
                    Long.valueOf(runtime.totalMemory() >> 20), Long.valueOf(runtime.maxMemory() >> 20),
                    Long.valueOf(runtime.freeMemory() >> 20), Long.valueOf(Debug.getNativeHeapSize() >> 20),
                    Long.valueOf(Debug.getNativeHeapAllocatedSize() >> 20),
                    Long.valueOf(Debug.getNativeHeapFreeSize() >> 20));
        } catch (RuntimeException e) {
            // If formatting throws, the exception's shortened stack summary is logged under "mem", or
            // an empty string when formatting returns null.
            memoryInfo = StackTraceFormatter.formatStackTrace(e.getStackTrace());
            if (memoryInfo == null) {
                memoryInfo = "";
            }
        }
        eventLogger.log("mem", memoryInfo);
    }
}
