/*
 * Adapts pushed media to Media3 by serving as both the MediaSource and its single MediaPeriod.
 * Samples reach BufferManagerImpl from elsewhere, so continueLoading never starts a load, and the
 * period's streams are SampleQueueReader instances over the shared holders. prepareSource attaches
 * the client through earlyClient, installs the StateHolder and builds a timeline. setTimeline
 * stores that timeline and posts refreshSourceInfo on playbackHandler, and flushPendingListener
 * calls the prepare callback once a timeline exists and started is true. Seeks, track selection,
 * discardBuffer and setPosition all move the volatile positionUs, and discardBuffer also trims the
 * holders. Most branches depend on experiment values read from FlagGroup providers, which block on
 * a subscription when no config is cached.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ClippingMediaPeriod;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

import com.google.android.libraries.youtube.media.player.exo2.platypus.live.LiveTimeline;
import com.google.android.libraries.youtube.media.player.exo2.platypus.live.LiveTimelineFactory;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import java.util.Collections;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import java.util.function.Consumer;
import java.util.stream.Collectors;
import unnamed.AudioTrackSource;
import unnamed.CacheContext;
import unnamed.ClientConfig;
import unnamed.ConfigValue;
import unnamed.CsiListener;
import unnamed.DebugChecks;
import unnamed.DrmSessionManager;
import unnamed.ErrorBuilder;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.EventLogger;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.FlagConfig;
import unnamed.FlagGroup;
import unnamed.FlagState;
import unnamed.BufferConfig;
import unnamed.LogTag;
import unnamed.MediaSourceOptions;
import unnamed.PlaybackSession;
import unnamed.ProtoSource;
import unnamed.ExperimentValues;
import unnamed.RuntimeSupport;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.SeekSource;
import unnamed.SessionIds;
import unnamed.StateHolder;
import unnamed.TimeConverter;
import unnamed.TrackType;
import unnamed.UnboundedTimeline;
import unnamed.VideoTrackSource;

public class MediaPushMediaSource extends BaseMediaSource implements MediaPeriod, TimeConverter {
    /**
     * A LiveTimeline that setTimeline parks while the key 45793486 boolean is true and released is
     * false. refreshLiveTimeline takes and clears it under this object's lock.
     */
    private volatile LiveTimeline currentLiveTimeline;
    /**
     * The last timeline setTimeline accepted. While it is null, flushPendingListener holds back
     * the prepare callback and prepareSourceInternal publishes nothing.
     */
    public volatile Timeline currentTimeline;
    /**
     * The target of rescale; while it is null, rescale returns -1.
     */
    public volatile TimeConverter delegateSource;
    /**
     * prepareSource creates this for stream types 8 to 12. seekToUs sets its isMaxTimeLive flag
     * whenever it returns requestedUs through the fallback path.
     */
    public volatile LiveTimelineFactory liveTimelineFactory;
    /**
     * Sample-read and flush callbacks pass through here, so calls made before prepareSource
     * attaches the client are kept for replay.
     */
    public final MediaPushMediaSource$EarlyClient earlyClient = new MediaPushMediaSource$EarlyClient();
    /**
     * EnumMap from TrackType to that type's reader, read and changed under this object's lock in
     * selectTracks, updateSourceInfo and both release methods.
     */
    private final Map sampleQueueReaders = new EnumMap<>(TrackType.class);
    /**
     * The position readDiscontinuity reports next; C.TIME_UNSET means nothing is pending.
     */
    public final AtomicLong pendingPositionUs = new AtomicLong(-9223372036854775807L);
    /**
     * The prepare callback, held until flushPendingListener hands it out.
     */
    private final AtomicReference pendingListener;
    /**
     * Minimum buffered duration for the CSI ticks. It stays -1 until prepareSource sets it, which
     * keeps checkFullyBuffered idle.
     */
    private long minBufferUs;
    /**
     * The position the CSI buffered check measures from; seekToUs and selectTracks set it.
     */
    private long lastPositionUs;
    /**
     * CSI ticks not yet reported. Each one leaves the set when reported, or when prepareSource
     * finds its track missing.
     */
    private final EnumSet csiTicksPending;
    /**
     * Listener for CSI ticks. It is empty until prepareSource, and stays empty if the session
     * supplies none.
     */
    private Optional csiListener;
    public volatile boolean started;
    /**
     * Read by video readers' isReadBlocked: while true, video reads depend on the format match
     * alone.
     */
    public volatile boolean loading;
    /**
     * Starts true, and refreshLiveTimeline sets it true again. While it is false, setTimeline
     * parks live timelines, and releasePeriod and selectTracks record removed track types.
     */
    public volatile boolean released;
    /**
     * seekToUs sets this, and so does selectTracks when called at a position other than
     * initialPositionUs. Both release methods clear it. While it is true, readers' getStatus
     * returns 0.
     */
    public boolean seekPending;
    /**
     * The first position passed to selectTracks since the last release, and C.TIME_UNSET before
     * that. Readers compare their first read position with it.
     */
    public long initialPositionUs;
    /**
     * Track types whose readers were dropped. selectTracks seeks each one in bufferManager when a
     * reader for that type comes back.
     */
    private final EnumSet removedTrackTypes;
    public final PlaybackSession playerContext;
    public final BufferManagerImpl bufferManager;
    private final Handler playbackHandler;
    private final DrmSessionManager eventDispatcher;
    public final CacheContext playerConfig;
    /**
     * Set from the key 45800574 boolean; it turns on the track_starved and track_waiting_keys logs
     * in readers.
     */
    public final boolean starvationLogging;
    /**
     * True for stream type 1 with a start position or a duration set; createPeriod then clips the
     * period.
     */
    private final boolean unboundedLive;
    /**
     * Current position in microseconds, written by seeks, discardBuffer, setPosition and
     * setTimeline. Long.MAX_VALUE is a valid value here and is logged as "max".
     */
    public volatile long positionUs;
    /**
     * The remaining number of "mpmsps" position log lines. Each logged line uses one, and
     * reportSeekPosition refills the count from key 45681666.
     */
    public final AtomicInteger pendingSeekCount;
    /**
     * Current track and format info. Only updateSourceInfo replaces it, and releaseSourceInternal
     * resets it.
     */
    public StateHolder sourceInfo;
    /**
     * Converted from the configured back-buffer milliseconds, so 10_000 ms becomes 10_000_000 µs.
     * discardBuffer keeps this much media behind the position.
     */
    private final long backBufferUs;
    private final long forwardBufferUs;
    public final MediaItem mediaItem;
    /**
     * A fixed start sentinel. It is null unless playerConfig.isFlagEnabled() held at construction;
     * otherwise it is the hot key 45382718 value, or 0.
     */
    public final Long startOverrideUs;

    /**
     * Reads the configuration once, up front: starvationLogging, unboundedLive, the starting
     * positionUs, buffer sizes from the session's BufferConfig (DEFAULT_INSTANCE when absent) and
     * startOverrideUs. released starts true, so setTimeline applies live timelines directly from
     * the start.
     */
    public MediaPushMediaSource(PlaybackSession playerContext, BufferManagerImpl bufferManager, Handler playbackHandler,
            DrmSessionManager eventDispatcher, CacheContext playerConfig) {
        Long startOverride = null;
        pendingListener = new AtomicReference<>(null);
        minBufferUs = -1L;
        long overrideValue = 0L;
        lastPositionUs = 0L;
        csiTicksPending = EnumSet.allOf(MediaPushMediaSource$CsiTicks.class);
        csiListener = Optional.empty();
        started = false;
        loading = false;
        boolean unbounded = true;
        released = true;
        seekPending = false;
        this.initialPositionUs = -9223372036854775807L;
        removedTrackTypes = EnumSet.noneOf(TrackType.class);
        this.playerContext = playerContext;
        this.bufferManager = bufferManager;
        this.playbackHandler = playbackHandler;
        this.eventDispatcher = eventDispatcher;
        this.playerConfig = playerConfig;
        FlagGroup streamingFlags = playerConfig.streamingFlags;
        if (streamingFlags.primaryOffset + 352 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        FlagState flagState = FlagState.INSTANCE;
        boolean enabled = flagState.enabled;
        ExperimentValues provider = streamingFlags.values;
        boolean logStarvation;
        if (provider != null) {
            ClientConfig response;
            // With no cached response, the lookup subscribes and blocks for one result. A null
            // result falls back to ClientConfig.DEFAULT_INSTANCE.
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            // Key 45800574 holds a boolean (valueCase 1). Any other case, or a missing provider,
            // leaves starvation logging off.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45800574L);
            if (value != null && value.valueCase == 1) {
                logStarvation = (Boolean) value.value;
            } else {
                logStarvation = false;
            }
        } else {
            logStarvation = false;
        }
        starvationLogging = logStarvation;
        // unboundedLive needs stream type 1 and at least one of start position and duration.
        // Example: streamType 1 with startPositionMs 30_000 and durationMs -1 gives true, while
        // both at -1 gives false.
        if (playerContext.streamingData.streamType != 1
                || playerContext.startPositionMs == -1L && playerContext.durationMs == -1L) {
            unbounded = false;
        }
        unboundedLive = unbounded;
        // The start sentinel is the long (valueCase 2) under hot key 45382718, or 0. If the
        // session's position equals it on an unbounded stream that has a start position,
        // positionUs starts at that start position instead; startPositionMs 30_000 gives
        // 30_000_000 µs.
        long currentPositionUs = playerContext.getCurrentPositionUs();
        FlagGroup mediaPushFlags = playerConfig.mediaPushFlags;
        if (mediaPushFlags.secondaryOffset + 9 >= 0) {
            boolean checked = flagState.enabled;
        }
        boolean mediaPushEnabled = flagState.enabled;
        ExperimentValues hotSource = mediaPushFlags.hotConfig;
        long startSentinel;
        if (hotSource != null) {
            ExperimentConfig hotConfig = hotSource.config().experimentConfig;
            if (hotConfig == null) {
                hotConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
            if (hotValue != null && hotValue.valueCase == 2) {
                startSentinel = (Long) hotValue.value;
            } else {
                startSentinel = 0L;
            }
        } else {
            startSentinel = 0L;
        }
        this.positionUs = currentPositionUs == startSentinel && unbounded && playerContext.startPositionMs != -1L
                ? TimeUnit.MILLISECONDS.toMicros(playerContext.startPositionMs) : currentPositionUs;
        pendingSeekCount = new AtomicInteger(0);
        this.sourceInfo = StateHolder.EMPTY;
        BufferConfig flags = playerContext.playerConfig.settings.bufferConfig;
        long backBufferMs = (flags == null ? BufferConfig.DEFAULT_INSTANCE : flags).backBufferMs;
        int sdkInt = Util.SDK_INT;
        backBufferUs = backBufferMs * 1000L;
        BufferConfig forwardFlags = playerContext.playerConfig.settings.bufferConfig;
        forwardBufferUs = (forwardFlags == null ? BufferConfig.DEFAULT_INSTANCE : forwardFlags).forwardBufferMs;
        // The MediaItem has no URI and carries MediaSourceOptions around the session as its tag.
        // Every timeline built here reuses this same item.
        MediaSourceOptions options = new MediaSourceOptions(null, playerContext);
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(Uri.EMPTY);
        builder.setTag(options);
        this.mediaItem = builder.build();
        if (playerConfig.isFlagEnabled()) {
            FlagGroup overrideFlags = playerConfig.mediaPushFlags;
            if (overrideFlags.secondaryOffset + 9 >= 0) {
                boolean checked = flagState.enabled;
            }
            boolean overrideEnabled = flagState.enabled;
            ExperimentValues overrideSource = overrideFlags.hotConfig;
            if (overrideSource != null) {
                ExperimentConfig hotConfig = overrideSource.config().experimentConfig;
                if (hotConfig == null) {
                    hotConfig = ExperimentConfig.DEFAULT;
                }
                ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
                if (hotValue != null && hotValue.valueCase == 2) {
                    overrideValue = (Long) hotValue.value;
                }
            }
            startOverride = overrideValue;
        }
        this.startOverrideUs = startOverride;
    }

    /**
     * Treats headMediaTimeUs as wall-clock time: elapsedMs is the current time in milliseconds
     * minus the head time in milliseconds. Returns true when that gap reaches the long under key
     * 45793487, or 0 if absent. Example: a head 5_000 ms behind the clock with a threshold of
     * 3_000 returns true. With the default 0, any head that is not ahead of the clock returns
     * true. refreshLiveTimeline and seekToUs both treat true as a reason to jump to live.
     */
    private final boolean isNearLiveEdge(LiveTimeline timeline) {
        long elapsedMs = System.currentTimeMillis() - timeline.headMediaTimeUs / 1000L;
        FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
        if (mediaPushFlags.secondaryOffset + 53 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ExperimentValues provider = mediaPushFlags.values;
        long thresholdMs = 0L;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45793487L);
            if (value != null && value.valueCase == 2) {
                thresholdMs = (Long) value.value;
            }
        }
        return elapsedMs >= thresholdMs;
    }

    /**
     * Logs one "mpmsps" line from startUs to endUs, as long as the pendingSeekCount budget is
     * above zero after an optional refill from key 45681666.
     */
    private final void reportSeekPosition(long startUs, long endUs) {
        FlagGroup streamingFlags = this.playerConfig.streamingFlags;
        int offset = streamingFlags.secondaryOffset + 49;
        if (offset >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        FlagState flagState = FlagState.INSTANCE;
        boolean enabled = flagState.enabled;
        ExperimentValues provider = streamingFlags.values;
        long resetCount = 0L;
        long configuredCount;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45681666L);
            if (value != null && value.valueCase == 2) {
                configuredCount = (Long) value.value;
            } else {
                configuredCount = 0L;
            }
        } else {
            configuredCount = 0L;
        }
        // The long is cast to int before the test, so only its low 32 bits count. The counter is
        // then set to that same value, read again, so with a positive setting every call refills
        // the budget before using one.
        if ((int) configuredCount > 0) {
            AtomicInteger counter = this.pendingSeekCount;
            if (offset >= 0) {
                boolean checked = flagState.enabled;
            }
            boolean enabledAgain = flagState.enabled;
            if (provider != null) {
                ClientConfig response;
                if (provider.cachedConfig == null) {
                    ProtoSource responseSource = provider.source;
                    Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        responseSource.subscribe(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.awaitResult();
                    response = (ClientConfig) (result != null ? result : defaultResponse);
                } else {
                    response = provider.cachedConfig;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45681666L);
                if (value != null && value.valueCase == 2) {
                    resetCount = (Long) value.value;
                }
            }
            counter.set((int) resetCount);
        }
        AtomicInteger counter = this.pendingSeekCount;
        if (counter.get() > 0) {
            counter.decrementAndGet();
            EventLogger logger = this.playerContext.eventLogger;
            Object endLabel = "max";
            Object startLabel;
            // Labels are in milliseconds. Long.MAX_VALUE is written as "max", and C.TIME_UNSET and
            // Long.MIN_VALUE stay raw. Example: start 2_500_000 and end 10_000_000 log
            // "2500.10000." followed by the session id.
            if (startUs == Long.MAX_VALUE) {
                startLabel = "max";
            } else {
                int sdkInt = Util.SDK_INT;
                startLabel = startUs != -9223372036854775807L && startUs != Long.MIN_VALUE ? startUs / 1000L : startUs;
            }
            String start = startLabel.toString();
            if (endUs != Long.MAX_VALUE) {
                int sdkInt = Util.SDK_INT;
                endLabel = endUs != -9223372036854775807L && endUs != Long.MIN_VALUE ? endUs / 1000L : endUs;
            }
            logger.log("mpmsps", start + "." + endLabel.toString() + "." + SessionIds.getSessionId());
        }
    }

    /**
     * Calls onPrepared only once a timeline exists and started is true. getAndSet(null) hands the
     * callback out a single time, so calls from prepare, updateSourceInfo and setTimeline cannot
     * deliver it twice.
     */
    public final void flushPendingListener() {
        if (currentTimeline != null && started) {
            Callback callback = (Callback) pendingListener.getAndSet(null);
            if (callback != null) {
                callback.onPrepared(this);
            }
        }
    }

    // Reports each CSI tick once its track has buffered enough past the last seek position.
    public final void checkFullyBuffered() {
        EnumSet pending = csiTicksPending;
        // Does nothing until prepareSource has set minBufferUs and csiListener. prepareSource
        // already dropped the ticks for tracks the source lacks.
        if (!pending.isEmpty() && !csiListener.isEmpty() && minBufferUs >= 0L) {
            MediaPushMediaSource$CsiTicks audioTick = MediaPushMediaSource$CsiTicks.AUDIO_FULLY_BUFFERED;
            if (pending.contains(audioTick)) {
                MediaSegmentHolder holder = bufferManager.getHolder(TrackType.TRACK_TYPE_AUDIO);
                long bufferEndUs;
                // A playbackReady holder maps to Long.MIN_VALUE, which counts as fully buffered.
                // Otherwise the tick needs bufferEnd minus lastPositionUs to reach minBufferUs.
                // Example: 5_700_000 − 4_000_000 = 1_700_000, which is at least 1_600_000, so the
                // tick fires.
                if (holder.playbackReady) {
                    bufferEndUs = Long.MIN_VALUE;
                } else {
                    bufferEndUs = Math.max(0L, holder.bufferEndPosition);
                }
                if (bufferEndUs == Long.MIN_VALUE || bufferEndUs - lastPositionUs >= minBufferUs) {
                    // The tick is removed before the callback, so each one reaches the listener at
                    // most once.
                    pending.remove(audioTick);
                    ((CsiListener) csiListener.get()).onAudioFullyBuffered();
                }
            }
            MediaPushMediaSource$CsiTicks videoTick = MediaPushMediaSource$CsiTicks.VIDEO_FULLY_BUFFERED;
            if (pending.contains(videoTick)) {
                MediaSegmentHolder holder = bufferManager.getHolder(TrackType.TRACK_TYPE_VIDEO);
                long bufferEndUs;
                if (holder.playbackReady) {
                    bufferEndUs = Long.MIN_VALUE;
                } else {
                    bufferEndUs = Math.max(0L, holder.bufferEndPosition);
                }
                if (bufferEndUs == Long.MIN_VALUE || bufferEndUs - lastPositionUs >= minBufferUs) {
                    pending.remove(videoTick);
                    ((CsiListener) csiListener.get()).onVideoFullyBuffered();
                }
            }
        }
    }

    /**
     * Takes the parked live timeline and sets released under the same lock as setTimeline's
     * parking check, so nothing more is parked while released stays true. If the key 45793486
     * boolean is true and a timeline was parked, isNearLiveEdge decides what happens. On false,
     * the timeline goes through setTimeline's normal path. On true, the session's
     * playbackController seeks with SEEK_SOURCE_PEG_TO_LIVE. With the key off, the parked timeline
     * is dropped.
     */
    public final void refreshLiveTimeline() {
        LiveTimeline timeline;
        synchronized (this) {
            released = true;
            timeline = currentLiveTimeline;
            currentLiveTimeline = null;
        }
        FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
        if (mediaPushFlags.primaryOffset + 416 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        FlagState flagState = FlagState.INSTANCE;
        boolean enabled = flagState.enabled;
        ExperimentValues provider = mediaPushFlags.values;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45793486L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                if (timeline != null) {
                    boolean stale = isNearLiveEdge(timeline);
                    PlaybackSession session = this.playerContext;
                    System.currentTimeMillis();
                    if (mediaPushFlags.secondaryOffset + 53 >= 0) {
                        boolean checked = flagState.enabled;
                    }
                    boolean enabledAgain = flagState.enabled;
                    ClientConfig innerResponse;
                    if (provider.cachedConfig == null) {
                        ProtoSource innerSource = provider.source;
                        Object innerDefault = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder innerHolder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder innerHandler = RuntimeSupport.subscribeHook;
                            innerSource.subscribe(innerHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.throwIfFatal(e);
                            RuntimeSupport.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object innerResult = innerHolder.awaitResult();
                        innerResponse = (ClientConfig) (innerResult != null ? innerResult : innerDefault);
                    } else {
                        innerResponse = provider.cachedConfig;
                    }
                    ExperimentConfig innerConfig = innerResponse.experimentConfig;
                    if (innerConfig == null) {
                        innerConfig = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue innerValue = (ConfigValue) Collections.unmodifiableMap(innerConfig.values).get(45793487L);
                    if (innerValue != null && innerValue.valueCase == 2) {
                        ((Long) innerValue.value).longValue();
                    }
                    LogTag logTag = LogTag.ABR;
                    if (!stale) {
                        setTimeline(timeline);
                    } else {
                        session.playbackController.seek(session, SeekSource.SEEK_SOURCE_PEG_TO_LIVE);
                    }
                } else {
                    LogTag logTag = LogTag.ABR;
                }
            }
        }
    }

    /**
     * Always records the info on the session, but acts only on a different instance (a reference
     * comparison). It then refreshes each reader's currentFormats for that reader's track type,
     * which can block or unblock its reads. After that it replaces sourceInfo and lets a waiting
     * prepare callback fire.
     */
    public final synchronized void updateSourceInfo(StateHolder newSourceInfo) {
        playerContext.stateHolder = newSourceInfo;
        if (newSourceInfo != sourceInfo) {
            LogTag logTag = LogTag.ABR;
            newSourceInfo.tracks.stream().map(trackType -> ((TrackType) trackType).name()).collect(Collectors.toList());
            for (MediaPushMediaSource$SampleQueueReader reader : (Collection<MediaPushMediaSource$SampleQueueReader>) sampleQueueReaders.values()) {
                reader.currentFormats = newSourceInfo.getFormats(reader.trackType);
            }
            sourceInfo = newSourceInfo;
            flushPendingListener();
        }
    }

    /**
     * Ignores a timeline equal to the current one. While the key 45793486 boolean is true and
     * released is false, a LiveTimeline is parked for refreshLiveTimeline instead of being
     * applied.
     */
    public final void setTimeline(Timeline timeline) {
        if (!timeline.equals(this.currentTimeline)) {
            FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
            if (mediaPushFlags.primaryOffset + 416 >= 0) {
                boolean checked = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues provider = mediaPushFlags.values;
            if (provider != null) {
                ClientConfig response;
                if (provider.cachedConfig == null) {
                    ProtoSource responseSource = provider.source;
                    Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        responseSource.subscribe(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.awaitResult();
                    response = (ClientConfig) (result != null ? result : defaultResponse);
                } else {
                    response = provider.cachedConfig;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45793486L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value && timeline instanceof LiveTimeline) {
                    LiveTimeline liveTimeline = (LiveTimeline) timeline;
                    synchronized (this) {
                        if (!released) {
                            currentLiveTimeline = liveTimeline;
                            return;
                        }
                    }
                }
            }
            // Key 45460221 covers moving from an UnboundedTimeline to a LiveTimeline on stream
            // types other than 8. A concrete positionUs (neither the start sentinel nor
            // Long.MAX_VALUE) beyond the live head is reported as a non-fatal invalid.parameter
            // error and replaced with Long.MAX_VALUE. Example: positionUs 90_000_000 against head
            // 60_000_000 reports "st.90000000;headtime.60000000".
            PlaybackSession session = this.playerContext;
            FlagGroup streamingFlags = session.playerParams.streamingFlags;
            if (streamingFlags.primaryOffset + 149 >= 0) {
                boolean checked = FlagState.INSTANCE.enabled;
            }
            FlagState flagState = FlagState.INSTANCE;
            boolean streamingEnabled = flagState.enabled;
            ExperimentValues streamingProvider = streamingFlags.values;
            if (streamingProvider != null) {
                ClientConfig response;
                if (streamingProvider.cachedConfig == null) {
                    ProtoSource responseSource = streamingProvider.source;
                    Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        responseSource.subscribe(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.awaitResult();
                    response = (ClientConfig) (result != null ? result : defaultResponse);
                } else {
                    response = streamingProvider.cachedConfig;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45460221L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value && this.currentTimeline instanceof UnboundedTimeline
                        && timeline instanceof LiveTimeline) {
                    LiveTimeline liveTimeline = (LiveTimeline) timeline;
                    if (session.streamingData.streamType != 8) {
                        long currentUs = this.positionUs;
                        Long startOverride = this.startOverrideUs;
                        long startSentinel;
                        if (startOverride == null) {
                            FlagGroup overrideFlags = this.playerConfig.mediaPushFlags;
                            if (overrideFlags.secondaryOffset + 9 >= 0) {
                                boolean checked = flagState.enabled;
                            }
                            boolean overrideEnabled = flagState.enabled;
                            ExperimentValues hotSource = overrideFlags.hotConfig;
                            startSentinel = 0L;
                            if (hotSource != null) {
                                ExperimentConfig hotConfig = hotSource.config().experimentConfig;
                                if (hotConfig == null) {
                                    hotConfig = ExperimentConfig.DEFAULT;
                                }
                                ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
                                if (hotValue != null && hotValue.valueCase == 2) {
                                    startSentinel = (Long) hotValue.value;
                                }
                            }
                        } else {
                            startSentinel = startOverride;
                        }
                        if (currentUs != startSentinel && this.positionUs != Long.MAX_VALUE) {
                            long headTimeUs = liveTimeline.headMediaTimeUs;
                            if (this.positionUs > headTimeUs) {
                                EventLogger logger = session.eventLogger;
                                ErrorBuilder error = new ErrorBuilder("invalid.parameter");
                                error.detail = "st." + this.positionUs + ";headtime." + headTimeUs;
                                error.fatal = false;
                                logger.reportError(error.build());
                                long previousUs = this.positionUs;
                                // This log line uses one unit of the shared pendingSeekCount
                                // budget and always ends in "max".
                                AtomicInteger counter = this.pendingSeekCount;
                                if (counter.get() > 0) {
                                    counter.decrementAndGet();
                                    EventLogger seekLogger = session.eventLogger;
                                    Object startLabel;
                                    if (previousUs == Long.MAX_VALUE) {
                                        startLabel = "max";
                                    } else {
                                        int sdkInt = Util.SDK_INT;
                                        startLabel = previousUs != -9223372036854775807L && previousUs != Long.MIN_VALUE ? previousUs / 1000L : previousUs;
                                    }
                                    seekLogger.log("mpmsps", startLabel.toString() + ".max." + SessionIds.getSessionId());
                                }
                                this.positionUs = Long.MAX_VALUE;
                            }
                        }
                    }
                }
            }
            // The posted task reads currentTimeline when it runs rather than capturing the
            // argument, so several quick updates all publish the newest timeline on the playback
            // thread.
            this.currentTimeline = timeline;
            this.playbackHandler.post(() -> {
                Timeline latest = this.currentTimeline;
                if (DebugChecks.enabled) {
                    latest.getClass();
                }
                refreshSourceInfo(latest);
            });
            flushPendingListener();
        }
    }

    /**
     * Starts from the video holder's adjusted position for the seek parameters; audio is not
     * consulted. With the key 45425447 boolean true and a non-empty LiveTimeline, the result is
     * raised to window 0's positionInFirstPeriodUs. Example: 1_000_000 with a window at 3_000_000
     * returns 3_000_000.
     */
    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        FlagGroup streamingFlags = this.playerContext.playerParams.streamingFlags;
        long adjustedUs = this.bufferManager.videoHolder.seekPositionWithin(positionUs, seekParameters);
        Timeline timeline = this.currentTimeline;
        if (streamingFlags.primaryOffset + 130 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ExperimentValues provider = streamingFlags.values;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45425447L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value && timeline != null && timeline.getWindowCount() != 0
                    && timeline instanceof LiveTimeline) {
                adjustedUs = Math.max(timeline.getWindow(0, new Timeline.Window(), 0L).positionInFirstPeriodUs, adjustedUs);
            }
        }
        return adjustedUs;
    }

    /**
     * Acts only while positionUs still equals the start sentinel, which here always comes from the
     * session's hot key 45382718 value (or 0) and never from startOverrideUs. In that case it
     * queues newPositionUs for readDiscontinuity, logs the jump if the budget allows and adopts
     * the new position. Once positionUs leaves the sentinel, later calls do nothing.
     */
    public final void setPosition(long newPositionUs) {
        PlaybackSession session = this.playerContext;
        FlagGroup mediaPushFlags = session.playerParams.mediaPushFlags;
        int offset = mediaPushFlags.secondaryOffset + 9;
        long currentUs = this.positionUs;
        if (offset >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ExperimentValues hotSource = mediaPushFlags.hotConfig;
        long startSentinel = 0L;
        if (hotSource != null) {
            ExperimentConfig hotConfig = hotSource.config().experimentConfig;
            if (hotConfig == null) {
                hotConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
            if (hotValue != null && hotValue.valueCase == 2) {
                startSentinel = (Long) hotValue.value;
            }
        }
        if (currentUs == startSentinel) {
            LogTag logTag = LogTag.ABR;
            pendingPositionUs.set(newPositionUs);
            long previousUs = this.positionUs;
            AtomicInteger counter = this.pendingSeekCount;
            if (counter.get() > 0) {
                counter.decrementAndGet();
                EventLogger logger = session.eventLogger;
                Object endLabel = "max";
                Object startLabel;
                if (previousUs == Long.MAX_VALUE) {
                    startLabel = "max";
                } else {
                    int sdkInt = Util.SDK_INT;
                    startLabel = previousUs != -9223372036854775807L && previousUs != Long.MIN_VALUE ? previousUs / 1000L : previousUs;
                }
                String start = startLabel.toString();
                if (newPositionUs != Long.MAX_VALUE) {
                    int sdkInt = Util.SDK_INT;
                    endLabel = newPositionUs != -9223372036854775807L ? newPositionUs / 1000L : newPositionUs;
                }
                logger.log("mpmsps", start + "." + endLabel.toString() + "." + SessionIds.getSessionId());
            }
            this.positionUs = newPositionUs;
        }
    }

    /**
     * Returns bufferManager's smallest buffered position across the tracks in sourceInfo. The list
     * is read under the lock updateSourceInfo holds while replacing it. The CSI ticks are checked
     * first as a side effect.
     */
    @Override
    public final long getBufferedPositionUs() {
        checkFullyBuffered();
        List tracks;
        synchronized (this) {
            tracks = sourceInfo.tracks;
        }
        return bufferManager.getMinBufferedPositionUs(tracks);
    }

    /**
     * Returns this object as the period, so every period is this source or a wrapper around it.
     * For unboundedLive streams it is wrapped in a ClippingMediaPeriod. The clip runs from
     * startPositionMs (0 when unset) to durationMs, or to Long.MIN_VALUE (end of source) when
     * unset. The key 45572243 boolean becomes enableInitialDiscontinuity. Example: a start of
     * 30_000 ms with no duration clips from 30_000_000 µs to the end.
     */
    @Override
    public final MediaPeriod createPeriod(MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        MediaPeriod period = this;
        if (unboundedLive) {
            FlagGroup streamingFlags = this.playerConfig.streamingFlags;
            if (streamingFlags.primaryOffset + 165 >= 0) {
                boolean checked = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues provider = streamingFlags.values;
            boolean clipEnabled = false;
            if (provider != null) {
                ClientConfig response;
                if (provider.cachedConfig == null) {
                    ProtoSource responseSource = provider.source;
                    Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        responseSource.subscribe(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.awaitResult();
                    response = (ClientConfig) (result != null ? result : defaultResponse);
                } else {
                    response = provider.cachedConfig;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45572243L);
                if (value != null && value.valueCase == 1) {
                    clipEnabled = (Boolean) value.value;
                }
            }
            PlaybackSession session = this.playerContext;
            long startMs = session.startPositionMs;
            long startUs = startMs == -1L ? 0L : TimeUnit.MILLISECONDS.toMicros(startMs);
            long durationMs = session.durationMs;
            long endUs = durationMs == -1L ? Long.MIN_VALUE : TimeUnit.MILLISECONDS.toMicros(durationMs);
            period = new ClippingMediaPeriod(this, clipEnabled, startUs, endUs);
        }
        return period;
    }

    /**
     * Long.MIN_VALUE is C.TIME_END_OF_SOURCE, so the player is told this period has nothing to
     * load, in line with continueLoading returning false.
     */
    @Override
    public final long getNextLoadPositionUs() {
        return Long.MIN_VALUE;
    }

    /**
     * Returns and clears the position queued by setPosition or selectTracks. C.TIME_UNSET means no
     * discontinuity, so each queued jump is reported once.
     */
    @Override
    public final long readDiscontinuity() {
        return pendingPositionUs.getAndSet(-9223372036854775807L);
    }

    @Override
    public final long rescale(long positionUs) {
        return delegateSource != null ? delegateSource.rescale(positionUs) : -1L;
    }

    @Override
    public final MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    /**
     * Binds the DRM session manager to the playback looper and this player's id; getClass() throws
     * if getPlayerId() returned null. A timeline that setTimeline stored before preparation is
     * published here too.
     */
    @Override
    protected final void prepareSourceInternal(TransferListener transferOptions) {
        Looper looper = playbackHandler.getLooper();
        PlayerId listener = getPlayerId();
        listener.getClass();
        eventDispatcher.setPlayer(looper, listener);
        if (currentTimeline != null) {
            refreshSourceInfo(currentTimeline);
        }
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // Clearing initialPositionUs lets the next selectTracks record a fresh start position
        // without marking a seek.
        seekPending = false;
        initialPositionUs = -9223372036854775807L;
        FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
        if (mediaPushFlags.primaryOffset + 427 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ExperimentValues provider = mediaPushFlags.values;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            // When the key 45798722 boolean is true and released is false, every track in
            // sourceInfo and every reader's type is marked removed, and the readers are dropped.
            // The next selectTracks then creates new readers and seeks those tracks in
            // bufferManager.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45798722L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value && !released) {
                synchronized (this) {
                    EnumSet removed = removedTrackTypes;
                    removed.addAll(sourceInfo.tracks);
                    Map readers = this.sampleQueueReaders;
                    removed.addAll(readers.keySet());
                    readers.clear();
                }
            }
        }
        CacheContext flagConfig = this.playerConfig;
        FlagGroup bufferFlags = flagConfig.bufferFlags;
        if (bufferFlags.primaryOffset + 13 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        FlagState flagState = FlagState.INSTANCE;
        boolean bufferEnabled = flagState.enabled;
        ExperimentValues bufferProvider = bufferFlags.values;
        if (bufferProvider != null) {
            ClientConfig response;
            if (bufferProvider.cachedConfig == null) {
                ProtoSource responseSource = bufferProvider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = bufferProvider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            // With the key 45655276 boolean true, preRelease runs here unless the key 45798722
            // boolean is true and released is false. releaseSourceInternal runs it in exactly that
            // opposite case. So if both releases happen while released is unchanged, exactly one
            // of them calls it.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45655276L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                FlagGroup releaseFlags = flagConfig.mediaPushFlags;
                if (releaseFlags.primaryOffset + 427 >= 0) {
                    boolean checked = flagState.enabled;
                }
                boolean releaseEnabled = flagState.enabled;
                ExperimentValues releaseProvider = releaseFlags.values;
                if (releaseProvider != null) {
                    ClientConfig innerResponse;
                    if (releaseProvider.cachedConfig == null) {
                        ProtoSource innerSource = releaseProvider.source;
                        Object innerDefault = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder innerHolder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder innerHandler = RuntimeSupport.subscribeHook;
                            innerSource.subscribe(innerHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.throwIfFatal(e);
                            RuntimeSupport.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object innerResult = innerHolder.awaitResult();
                        innerResponse = (ClientConfig) (innerResult != null ? innerResult : innerDefault);
                    } else {
                        innerResponse = releaseProvider.cachedConfig;
                    }
                    ExperimentConfig innerConfig = innerResponse.experimentConfig;
                    if (innerConfig == null) {
                        innerConfig = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue innerValue = (ConfigValue) Collections.unmodifiableMap(innerConfig.values).get(45798722L);
                    if (innerValue == null || innerValue.valueCase != 1 || !(Boolean) innerValue.value || released) {
                        this.bufferManager.preRelease();
                    }
                } else {
                    this.bufferManager.preRelease();
                }
            }
        }
        // Sends onFlush to the client, or queues it until prepareSource attaches one.
        earlyClient.dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onFlush());
    }

    /**
     * Resets the state kept per preparation: seek fields, readers, source info and removed track
     * types. The last three change under the lock that selectTracks also holds.
     */
    @Override
    protected final void releaseSourceInternal() {
        seekPending = false;
        initialPositionUs = -9223372036854775807L;
        synchronized (this) {
            sampleQueueReaders.clear();
            sourceInfo = StateHolder.EMPTY;
            removedTrackTypes.clear();
        }
        CacheContext flagConfig = this.playerConfig;
        FlagGroup bufferFlags = flagConfig.bufferFlags;
        if (bufferFlags.primaryOffset + 13 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        FlagState flagState = FlagState.INSTANCE;
        boolean enabled = flagState.enabled;
        ExperimentValues provider = bufferFlags.values;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45655276L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                FlagGroup mediaPushFlags = flagConfig.mediaPushFlags;
                if (mediaPushFlags.primaryOffset + 427 >= 0) {
                    boolean checked = flagState.enabled;
                }
                boolean mediaPushEnabled = flagState.enabled;
                ExperimentValues mediaPushProvider = mediaPushFlags.values;
                if (mediaPushProvider != null) {
                    ClientConfig innerResponse;
                    if (mediaPushProvider.cachedConfig == null) {
                        ProtoSource innerSource = mediaPushProvider.source;
                        Object innerDefault = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder innerHolder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder innerHandler = RuntimeSupport.subscribeHook;
                            innerSource.subscribe(innerHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.throwIfFatal(e);
                            RuntimeSupport.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object innerResult = innerHolder.awaitResult();
                        innerResponse = (ClientConfig) (innerResult != null ? innerResult : innerDefault);
                    } else {
                        innerResponse = mediaPushProvider.cachedConfig;
                    }
                    ExperimentConfig innerConfig = innerResponse.experimentConfig;
                    if (innerConfig == null) {
                        innerConfig = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue innerValue = (ConfigValue) Collections.unmodifiableMap(innerConfig.values).get(45798722L);
                    if (innerValue != null && innerValue.valueCase == 1 && (Boolean) innerValue.value && !released) {
                        this.bufferManager.preRelease();
                    }
                }
            }
        }
    }

    /**
     * Resolves the request against the current timeline, stores the result as positionUs and
     * lastPositionUs, and tells an attached client the new and previous positions. It returns the
     * resolved position, with two exceptions: a target of Long.MAX_VALUE, and a peg to live while
     * the key 45793486 boolean is true. In those cases it marks the LiveTimelineFactory as at max
     * time and returns requestedUs instead; fallbackUs always ends up equal to requestedUs.
     */
    @Override
    public final long seekToUs(long requestedUs) {
        LogTag logTag = LogTag.ABR;
        seekPending = true;
        Timeline timeline = this.currentTimeline;
        boolean unboundedTimeline = timeline instanceof UnboundedTimeline;
        PlaybackSession session = this.playerContext;
        Long pegToLiveKey = 45793486L;
        long fallbackUs = 0L;
        int isDefault = 0;
        long targetUs;
        int pegToLive;
        resolve: {
            // On an UnboundedTimeline, a request for 0 means the default position: Long.MAX_VALUE
            // for stream types 8 and 9, and LiveTimeline.MIN_TIME_US otherwise. isDefault keeps
            // that target out of the near-zero clamp below.
            if (unboundedTimeline) {
                if (requestedUs == 0L) {
                    int streamType = session.streamingData.streamType;
                    if (streamType != 8 && streamType != 9) {
                        targetUs = LiveTimeline.MIN_TIME_US;
                        pegToLive = 0;
                    } else {
                        pegToLive = 0;
                        targetUs = Long.MAX_VALUE;
                    }
                    isDefault = 1;
                } else {
                    fallbackUs = requestedUs;
                    targetUs = fallbackUs;
                    pegToLive = 0;
                }
            } else if (timeline instanceof LiveTimeline) {
                LiveTimeline liveTimeline = (LiveTimeline) timeline;
                long defaultUs;
                // A C.TIME_UNSET defaultPositionUs falls back to the window's start in media time
                // plus its offset in the first period. A request for 0 then means that default.
                if (liveTimeline.defaultPositionUs == -9223372036854775807L) {
                    defaultUs = liveTimeline.windowStartMediaTimeUs + liveTimeline.positionInFirstPeriodUs;
                } else {
                    defaultUs = liveTimeline.defaultPositionUs;
                }
                int defaultRequested;
                if (requestedUs == 0L) {
                    defaultRequested = 1;
                } else {
                    defaultRequested = 0;
                }
                if (requestedUs == 0L) {
                    targetUs = defaultUs;
                } else {
                    targetUs = requestedUs;
                }
                int nearLive = 0;
                LivePlayerConfigOuterClass$LivePlayerConfig liveConfig = session.playerConfig.settings.livePlayerConfig;
                // With snapToLiveEdge on, a target counts as near live when it is the default or
                // lies within the tolerance of windowEndMediaTimeUs. The tolerance is the stream
                // latency, or 5 s when the latency is not positive. Example: window end
                // 120_000_000, target 116_000_000 and latency 0 give a 5_000_000 tolerance and a
                // 4_000_000 gap, so the target is near live.
                if ((liveConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : liveConfig).snapToLiveEdge) {
                    long latencyMs = session.streamingData.getLatencyMs();
                    long toleranceUs;
                    if (latencyMs > 0L) {
                        toleranceUs = TimeUnit.MILLISECONDS.toMicros(latencyMs);
                    } else {
                        toleranceUs = TimeUnit.SECONDS.toMicros(5);
                    }
                    if (targetUs == defaultUs || Math.abs(targetUs - liveTimeline.windowEndMediaTimeUs) <= toleranceUs) {
                        nearLive = 1;
                    }
                    if (nearLive != 0) {
                        FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
                        if (mediaPushFlags.primaryOffset + 416 >= 0) {
                            boolean checked = FlagState.INSTANCE.enabled;
                        }
                        FlagState flagState = FlagState.INSTANCE;
                        boolean enabled = flagState.enabled;
                        ExperimentValues provider = mediaPushFlags.values;
                        if (provider != null) {
                            ClientConfig response;
                            if (provider.cachedConfig == null) {
                                ProtoSource responseSource = provider.source;
                                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                                ResultHolder holder = new ResultHolderImpl();
                                try {
                                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                                    responseSource.subscribe(holder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.throwIfFatal(e);
                                    RuntimeSupport.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object result = holder.awaitResult();
                                response = (ClientConfig) (result != null ? result : defaultResponse);
                            } else {
                                response = provider.cachedConfig;
                            }
                            ExperimentConfig config = response.experimentConfig;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(pegToLiveKey);
                            // With the key 45793486 boolean true, a near-live target becomes
                            // Long.MAX_VALUE only when isNearLiveEdge returns true. pegToLive
                            // stays set either way, which later sends the return through
                            // fallbackUs.
                            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                                boolean stale = isNearLiveEdge(liveTimeline);
                                System.currentTimeMillis();
                                long headTimeUs = liveTimeline.headMediaTimeUs;
                                if (mediaPushFlags.secondaryOffset + 53 >= 0) {
                                    boolean checked = flagState.enabled;
                                }
                                boolean enabledAgain = flagState.enabled;
                                ClientConfig innerResponse;
                                if (provider.cachedConfig == null) {
                                    ProtoSource innerSource = provider.source;
                                    Object innerDefault = ClientConfig.DEFAULT_INSTANCE;
                                    ResultHolder innerHolder = new ResultHolderImpl();
                                    try {
                                        ErrorHandlerHolder innerHandler = RuntimeSupport.subscribeHook;
                                        innerSource.subscribe(innerHolder);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        ErrorReporter.throwIfFatal(e);
                                        RuntimeSupport.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object innerResult = innerHolder.awaitResult();
                                    innerResponse = (ClientConfig) (innerResult != null ? innerResult : innerDefault);
                                } else {
                                    innerResponse = provider.cachedConfig;
                                }
                                ExperimentConfig innerConfig = innerResponse.experimentConfig;
                                if (innerConfig == null) {
                                    innerConfig = ExperimentConfig.DEFAULT;
                                }
                                ConfigValue innerValue = (ConfigValue) Collections.unmodifiableMap(innerConfig.values).get(45793487L);
                                if (innerValue != null && innerValue.valueCase == 2) {
                                    ((Long) innerValue.value).longValue();
                                }
                                if (true == stale) {
                                    targetUs = Long.MAX_VALUE;
                                }
                                fallbackUs = requestedUs;
                                pegToLive = nearLive;
                                isDefault = defaultRequested;
                                break resolve;
                            }
                        }
                        // Without that key, a near-live default target is replaced with
                        // Long.MAX_VALUE, and a target that is only within tolerance is kept.
                        if (targetUs == defaultUs) {
                            fallbackUs = requestedUs;
                            pegToLive = nearLive;
                            isDefault = defaultRequested;
                            targetUs = Long.MAX_VALUE;
                        } else {
                            fallbackUs = requestedUs;
                            pegToLive = nearLive;
                            isDefault = defaultRequested;
                        }
                    } else {
                        fallbackUs = requestedUs;
                        pegToLive = nearLive;
                        isDefault = defaultRequested;
                    }
                } else {
                    fallbackUs = requestedUs;
                    pegToLive = nearLive;
                    isDefault = defaultRequested;
                }
            } else {
                fallbackUs = requestedUs;
                targetUs = fallbackUs;
                pegToLive = 0;
            }
        }
        long clampedUs;
        // Near-zero seeks are moved up to the position already read from the sample queues.
        if (isDefault == 0 && targetUs <= 100000L) {
            BufferManagerImpl manager = this.bufferManager;
            SampleHolder video = manager.videoHolder;
            clampedUs = Math.max(manager.audioHolder.getReadPositionUs(), video.getReadPositionUs());
            // The target moves up only when the read position itself is within 100_000 µs and
            // ahead of the target. Example: target 0 with reads at 40_000 and 66_000 gives 66_000,
            // while a read position of 250_000 leaves the target at 0.
            if (targetUs >= clampedUs || clampedUs > 100000L) {
                clampedUs = targetUs;
            }
        } else {
            clampedUs = targetUs;
        }
        long previousUs = this.positionUs;
        // The first log line runs from the old position to the resolved one. The fallback path
        // below logs a second line, from the old position to requestedUs.
        reportSeekPosition(this.positionUs, clampedUs);
        this.positionUs = clampedUs;
        lastPositionUs = clampedUs;
        MediaPushMediaSource$EarlyClient early = this.earlyClient;
        long newPositionUs = this.positionUs;
        // onPositionRange goes straight to an attached client. With no client attached, the call
        // is dropped rather than queued.
        notify: {
            if (early.client == null) {
                synchronized (early) {
                    if (early.client == null) {
                        break notify;
                    }
                }
            }
            early.client.onPositionRange(newPositionUs, previousUs);
        }
        FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
        if (mediaPushFlags.primaryOffset + 416 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ExperimentValues provider = mediaPushFlags.values;
        checkLive: {
            if (provider != null) {
                ClientConfig response;
                if (provider.cachedConfig == null) {
                    ProtoSource responseSource = provider.source;
                    Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        responseSource.subscribe(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.awaitResult();
                    response = (ClientConfig) (result != null ? result : defaultResponse);
                } else {
                    response = provider.cachedConfig;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(pegToLiveKey);
                // A peg to live under the key 45793486 boolean always takes the fallback path,
                // even when clampedUs is finite.
                if (value != null && value.valueCase == 1 && (Boolean) value.value && timeline instanceof LiveTimeline && pegToLive != 0) {
                    break checkLive;
                }
            }
            if (clampedUs != Long.MAX_VALUE) {
                return clampedUs;
            }
        }
        if (this.liveTimelineFactory != null) {
            this.liveTimelineFactory.isMaxTimeLive = true;
        }
        reportSeekPosition(previousUs, fallbackUs);
        return fallbackUs;
    }

    /**
     * Synchronized, so readers, sourceInfo and removedTrackTypes change together with
     * updateSourceInfo and the release methods. The first call after a release records positionUs
     * as initialPositionUs. A later call at a different position sets seekPending, which makes
     * readers' getStatus return 0.
     */
    @Override
    public final synchronized long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        LogTag logTag = LogTag.ABR;
        lastPositionUs = positionUs;
        long initialUs = this.initialPositionUs;
        if (initialUs == -9223372036854775807L) {
            this.initialPositionUs = positionUs;
        } else if (positionUs != initialUs) {
            seekPending = true;
        }
        EnumSet selectedTypes = EnumSet.noneOf(TrackType.class);
        for (int i = 0; i < selections.length; i++) {
            ExoTrackSelection selection = selections[i];
            // Following Media3's contract, a slot with no selection, or one that may not be
            // retained, loses its stream. A retained SampleQueueReader is reused, and with
            // DebugChecks on it must still match both its current formats and the new selection.
            if (selection == null || !mayRetainStreamFlags[i]) {
                streams[i] = null;
            }
            if (selection != null) {
                SampleStream stream = streams[i];
                MediaPushMediaSource$SampleQueueReader reader;
                if (stream instanceof MediaPushMediaSource$SampleQueueReader) {
                    reader = (MediaPushMediaSource$SampleQueueReader) stream;
                    int unchanged = reader.streamFormats.equals(reader.currentFormats) && selection.equals(reader.currentFormats) ? 1 : 0;
                    if (DebugChecks.enabled && unchanged == 0) {
                        throw new IllegalStateException();
                    }
                } else {
                    TrackType trackType;
                    // The renderer slot index fixes the track type: slots 0, 3 and 4 are audio,
                    // and slots 1, 2, 5 and 6 are video. Other slots get null, which DebugChecks
                    // rejects.
                    switch (i) {
                        case 0:
                        case 3:
                        case 4:
                            trackType = TrackType.TRACK_TYPE_AUDIO;
                            break;
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                            trackType = TrackType.TRACK_TYPE_VIDEO;
                            break;
                        default:
                            trackType = null;
                            break;
                    }
                    if (DebugChecks.enabled && trackType == null) {
                        throw null;
                    }
                    FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
                    if (mediaPushFlags.primaryOffset + 427 >= 0) {
                        boolean checked = FlagState.INSTANCE.enabled;
                    }
                    boolean enabled = FlagState.INSTANCE.enabled;
                    ExperimentValues provider = mediaPushFlags.values;
                    boolean awaitKeyframe;
                    if (provider != null) {
                        ClientConfig response;
                        if (provider.cachedConfig == null) {
                            ProtoSource responseSource = provider.source;
                            Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                            ResultHolder holder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                                responseSource.subscribe(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.throwIfFatal(e);
                                RuntimeSupport.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object result = holder.awaitResult();
                            if (result != null) {
                                defaultResponse = result;
                            }
                            response = (ClientConfig) defaultResponse;
                        } else {
                            response = provider.cachedConfig;
                        }
                        ExperimentConfig config = response.experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45798722L);
                        if (value != null && value.valueCase == 1) {
                            awaitKeyframe = (Boolean) value.value;
                        } else {
                            awaitKeyframe = false;
                        }
                    } else {
                        awaitKeyframe = false;
                    }
                    // A new reader takes the key 45798722 boolean as awaitingKeyframe. It is
                    // stored under its track type, replacing any earlier reader of that type, and
                    // the reset flag is set for its slot.
                    reader = new MediaPushMediaSource$SampleQueueReader(this, trackType, selection, awaitKeyframe);
                    this.sampleQueueReaders.put(trackType, reader);
                    streams[i] = reader;
                    streamResetFlags[i] = true;
                }
                selectedTypes.add(reader.trackType);
            }
        }
        FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
        if (mediaPushFlags.primaryOffset + 427 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        FlagState flagState = FlagState.INSTANCE;
        boolean enabled = flagState.enabled;
        ExperimentValues provider = mediaPushFlags.values;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45798722L);
            // With the key 45798722 boolean true, readers whose type was not selected are dropped,
            // and while released is false their types are recorded as removed. Removed types that
            // have a reader again are seeked in bufferManager and taken off the removed set; the
            // rest wait for a later selection.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                if (!released) {
                    for (TrackType trackType : (Set<TrackType>) this.sampleQueueReaders.keySet()) {
                        if (!selectedTypes.contains(trackType)) {
                            removedTrackTypes.add(trackType);
                        }
                    }
                }
                Map readers = this.sampleQueueReaders;
                readers.keySet().retainAll(selectedTypes);
                EnumSet removed = removedTrackTypes;
                if (!removed.isEmpty()) {
                    Long startOverride = this.startOverrideUs;
                    long overrideValue = 0L;
                    long startSentinel;
                    if (startOverride == null) {
                        if (mediaPushFlags.secondaryOffset + 9 >= 0) {
                            boolean checked = flagState.enabled;
                        }
                        boolean hotEnabled = flagState.enabled;
                        ExperimentValues hotSource = mediaPushFlags.hotConfig;
                        if (hotSource != null) {
                            ExperimentConfig hotConfig = hotSource.config().experimentConfig;
                            if (hotConfig == null) {
                                hotConfig = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
                            if (hotValue != null && hotValue.valueCase == 2) {
                                startSentinel = (Long) hotValue.value;
                            } else {
                                startSentinel = 0L;
                            }
                        } else {
                            startSentinel = 0L;
                        }
                    } else {
                        startSentinel = startOverride;
                    }
                    long seekUs;
                    resolve: {
                        // The seek target for re-added tracks is chosen here. If positionUs is the
                        // start sentinel but the source has already moved off it, the source's own
                        // positionUs is used and also queued for readDiscontinuity. Otherwise the
                        // target is positionUs, with the same near-zero clamp as seekToUs.
                        if (positionUs == startSentinel) {
                            long currentUs = this.positionUs;
                            if (startOverride == null) {
                                if (mediaPushFlags.secondaryOffset + 9 >= 0) {
                                    boolean checked = flagState.enabled;
                                }
                                boolean hotEnabled = flagState.enabled;
                                ExperimentValues hotSource = mediaPushFlags.hotConfig;
                                if (hotSource != null) {
                                    ExperimentConfig hotConfig = hotSource.config().experimentConfig;
                                    if (hotConfig == null) {
                                        hotConfig = ExperimentConfig.DEFAULT;
                                    }
                                    ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
                                    if (hotValue != null && hotValue.valueCase == 2) {
                                        overrideValue = (Long) hotValue.value;
                                    }
                                }
                            } else {
                                overrideValue = startOverride;
                            }
                            if (currentUs != overrideValue) {
                                seekUs = this.positionUs;
                                long pendingUs = this.positionUs;
                                pendingPositionUs.set(pendingUs);
                                break resolve;
                            }
                        }
                        if (positionUs <= 100000L) {
                            BufferManagerImpl manager = this.bufferManager;
                            SampleHolder video = manager.videoHolder;
                            seekUs = Math.max(manager.audioHolder.getReadPositionUs(), video.getReadPositionUs());
                            if (positionUs >= seekUs || seekUs > 100000L) {
                                seekUs = positionUs;
                            }
                        } else {
                            seekUs = positionUs;
                        }
                    }
                    for (TrackType trackType : (Set<TrackType>) readers.keySet()) {
                        if (removed.remove(trackType)) {
                            this.bufferManager.seek(trackType, seekUs).booleanValue();
                        }
                    }
                }
            }
        }
        // Returns the requested position unchanged; any adjustment reaches the player only through
        // readDiscontinuity.
        return positionUs;
    }

    /**
     * An overload outside the MediaPeriod contract. It ignores its argument and returns
     * Long.MIN_VALUE.
     */
    public final long getAdjustedSeekPositionUs(long positionUs) {
        return Long.MIN_VALUE;
    }

    /**
     * Built from sourceInfo under the lock: the audio group first, then the video group, each only
     * when present, so the array holds zero to two groups.
     */
    @Override
    public final synchronized TrackGroupArray getTrackGroups() {
        StateHolder info = this.sourceInfo;
        List tracks = new ArrayList<>();
        AudioTrackSource audioTrack = info.audioTrack;
        if (audioTrack != null) {
            tracks.add(audioTrack.getTrack());
        }
        VideoTrackSource videoTrack = info.videoTrack;
        if (videoTrack != null) {
            tracks.add(videoTrack.getTrack());
        }
        return new TrackGroupArray((TrackGroup[]) tracks.toArray(new TrackGroup[0]));
    }

    @Override
    public final void maybeThrowPrepareError() {
    }

    /**
     * Under this object's lock, attaches the client, replays the callbacks queued before it
     * existed, installs the source info, and sets up the timeline and CSI state. The client is
     * assigned under the early client's lock, so dispatchOrQueue stops queueing at once. The
     * replay runs afterwards in list order, and the list is cleared after it.
     */
    public final void prepareSource(StateHolder newSourceInfo, MediaPushMediaSource$Client client) {
        synchronized (this) {
            LogTag logTag = LogTag.ABR;
            MediaPushMediaSource$EarlyClient early = this.earlyClient;
            synchronized (early) {
                MediaPushMediaSource$Client existing = early.client;
                // With DebugChecks on, a second prepareSource is rejected while a client is
                // attached.
                if (DebugChecks.enabled && existing != null) {
                    throw new IllegalStateException();
                }
                early.client = client;
            }
            List pending = early.pendingCallbacks;
            for (Consumer action : (List<Consumer>) pending) {
                action.accept(client);
            }
            PlaybackSession session = this.playerContext;
            pending.clear();
            updateSourceInfo(newSourceInfo);
            int streamType = session.streamingData.streamType;
            boolean dynamic = true;
            // Stream type 1 gets a seekable, non-dynamic SinglePeriodTimeline whose period lasts
            // durationUs and whose window starts startUs into it. Example: startPositionMs 30_000,
            // durationMs -1 and liveDurationMs 120_000 give a 120_000_000 µs period and a
            // 90_000_000 µs window at 30_000_000.
            if (streamType == 1) {
                long startMs = session.startPositionMs;
                long startUs = startMs == -1L ? 0L : TimeUnit.MILLISECONDS.toMicros(startMs);
                long durationMs = session.durationMs;
                long durationUs = durationMs == -1L
                        ? TimeUnit.MILLISECONDS.toMicros(session.streamingData.liveDurationMs) : TimeUnit.MILLISECONDS.toMicros(durationMs);
                long windowUs = durationUs - startUs;
                MediaItem item = this.mediaItem;
                setTimeline(new SinglePeriodTimeline(durationUs, windowUs, startUs, 0L, true, false, false, null, item));
            } else {
                // Stream types 8 to 12 start with an UnboundedTimeline, whose dynamic flag is
                // false only for type 8. They also get a LiveTimelineFactory whose timelines come
                // back through setTimeline. Any other type sets no timeline here.
                switch (session.streamingData.streamType) {
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        {
                            setTimeline(new UnboundedTimeline(session.streamingData.streamType == 8 ? false : dynamic, this.mediaItem));
                            LivePlayerConfigOuterClass$LivePlayerConfig liveConfig;
                            liveTimelineFactory = new LiveTimelineFactory(timeline -> setTimeline((LiveTimeline) timeline),
                                    ((liveConfig = session.playerConfig.settings.livePlayerConfig) == null
                                    ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : liveConfig).snapToLiveEdge);
                            break;
                        }
                    default:
                        break;
                }
            }
            BufferConfig flags = session.playerConfig.settings.bufferConfig;
            // A minBufferMs of 0 or less falls back to 1600 ms, so minBufferUs becomes 1_600_000.
            // From here on, checkFullyBuffered can report ticks.
            int minBufferMs = (flags == null ? BufferConfig.DEFAULT_INSTANCE : flags).minBufferMs;
            int effectiveMs = minBufferMs <= 0 ? 1600 : minBufferMs;
            int sdkInt = Util.SDK_INT;
            minBufferUs = effectiveMs * 1000L;
            csiListener = Optional.ofNullable(session.csiSource.reporter.getCsiListener());
            List tracks = newSourceInfo.tracks;
            // Ticks for tracks the source lacks are dropped, so they never keep the pending set
            // from emptying.
            if (tracks.indexOf(TrackType.TRACK_TYPE_AUDIO) < 0) {
                csiTicksPending.remove(MediaPushMediaSource$CsiTicks.AUDIO_FULLY_BUFFERED);
            }
            if (tracks.indexOf(TrackType.TRACK_TYPE_VIDEO) < 0) {
                csiTicksPending.remove(MediaPushMediaSource$CsiTicks.VIDEO_FULLY_BUFFERED);
            }
        }
    }

    /**
     * Stores the callback and tries to deliver it at once. If no timeline exists yet or started is
     * false, a later setTimeline or updateSourceInfo tries again.
     */
    @Override
    public final void prepare(Callback callback, long positionUs) {
        LogTag logTag = LogTag.ABR;
        pendingListener.set(callback);
        flushPendingListener();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }

    public final void reevaluateBuffers() {
    }

    /**
     * Always false: the player's requests never start a load in this period.
     */
    @Override
    public final boolean continueLoading(LoadingInfo loadingFilter) {
        return false;
    }

    /**
     * True while the minimum buffered position across the current tracks is not
     * C.TIME_END_OF_SOURCE. The CSI ticks are checked first, as in getBufferedPositionUs.
     */
    @Override
    public final boolean isLoading() {
        checkFullyBuffered();
        List tracks;
        synchronized (this) {
            tracks = sourceInfo.tracks;
        }
        return bufferManager.getMinBufferedPositionUs(tracks) != Long.MIN_VALUE;
    }

    /**
     * True only when the key 45798722 boolean is true and the stream type is 1; a missing provider
     * or value gives false.
     */
    public final boolean isLiveSeekEnabled() {
        FlagGroup mediaPushFlags = this.playerConfig.mediaPushFlags;
        if (mediaPushFlags.primaryOffset + 427 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ExperimentValues provider = mediaPushFlags.values;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45798722L);
            if (value != null) {
                int valueCase = value.valueCase;
                boolean liveSeek = true;
                if (valueCase == 1 && (Boolean) value.value && playerContext.streamingData.streamType == 1) {
                    return liveSeek;
                }
            }
        }
        return false;
    }

    /**
     * On unbounded or live timelines, the LiveTimeline.MIN_TIME_US and Long.MAX_VALUE positions
     * change nothing. With the key 45430057 boolean true, neither does a position at or below 0.
     */
    @Override
    public final void discardBuffer(long newPositionUs, boolean toKeyframe) {
        if (currentTimeline instanceof UnboundedTimeline || currentTimeline instanceof LiveTimeline) {
            if (newPositionUs == LiveTimeline.MIN_TIME_US || newPositionUs == Long.MAX_VALUE) {
                return;
            }
            FlagGroup streamingFlags = this.playerContext.playerParams.streamingFlags;
            if (streamingFlags.primaryOffset + 145 >= 0) {
                boolean checked = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues provider = streamingFlags.values;
            if (provider != null) {
                ClientConfig response;
                if (provider.cachedConfig == null) {
                    ProtoSource responseSource = provider.source;
                    Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        responseSource.subscribe(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.awaitResult();
                    response = (ClientConfig) (result != null ? result : defaultResponse);
                } else {
                    response = provider.cachedConfig;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45430057L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value && newPositionUs <= 0L) {
                    return;
                }
            }
        }
        // Any other position is logged against the pendingSeekCount budget and becomes positionUs.
        long previousUs = this.positionUs;
        AtomicInteger counter = this.pendingSeekCount;
        if (counter.get() > 0) {
            counter.decrementAndGet();
            EventLogger logger = this.playerContext.eventLogger;
            Object endLabel = "max";
            Object startLabel;
            if (previousUs == Long.MAX_VALUE) {
                startLabel = "max";
            } else {
                int sdkInt = Util.SDK_INT;
                startLabel = previousUs != -9223372036854775807L && previousUs != Long.MIN_VALUE ? previousUs / 1000L : previousUs;
            }
            String start = startLabel.toString();
            if (newPositionUs != Long.MAX_VALUE) {
                int sdkInt = Util.SDK_INT;
                endLabel = newPositionUs != -9223372036854775807L && newPositionUs != Long.MIN_VALUE ? newPositionUs / 1000L : newPositionUs;
            }
            logger.log("mpmsps", start + "." + endLabel.toString() + "." + SessionIds.getSessionId());
        }
        this.positionUs = newPositionUs;
        BufferManagerImpl manager = this.bufferManager;
        // Holders keep media from backBufferUs before the new position, floored at 0. With a
        // 10_000_000 µs back buffer, position 25_000_000 keeps from 15_000_000 and position
        // 4_000_000 keeps from 0. Audio and video also get the position and forwardBufferUs, while
        // captions are only cut before the keep point.
        long retainUs = Math.max(0L, newPositionUs - backBufferUs);
        long forwardUs = forwardBufferUs;
        manager.audioHolder.maybeUpdateBuffer(retainUs, newPositionUs, forwardUs);
        manager.videoHolder.maybeUpdateBuffer(retainUs, newPositionUs, forwardUs);
        manager.captionHolder.discardBefore(retainUs);
    }
}
