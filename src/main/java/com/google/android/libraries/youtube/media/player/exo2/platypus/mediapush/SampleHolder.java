/*
 * Wraps a MediaSampleQueue for one track and keeps the inherited list of buffered segments in step
 * with it. Upstream extraction writes formats, bytes and sample metadata into the queue, and
 * updateBufferEnd records each sample into its segment and advances bufferEndPosition. The player
 * side reads through readSampleData, skipSamples, isReady and the position getters. trimToPosition
 * drops leading segments with their samples, while switchToSegment and tryApplySeek drop trailing
 * ones; several of these paths change behaviour according to experiment flags read from the player
 * config. Embedded metadata gathered on segments is queued in pendingMetadata until a listener is
 * set, and deferred parse errors kept in the inherited fatalError are ignored, retried after 30
 * seconds or rethrown by checkDeferredParseError.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import unnamed.FlagAccessor;
import unnamed.FlagState;
import unnamed.ExperimentValues;
import unnamed.SegmentCache;
import unnamed.EmbeddedMetadataEntry;
import unnamed.LogTag;
import unnamed.TimeRangeMath;
import unnamed.CacheContext;
import unnamed.FloatArrays;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import androidx.media3.common.Format;
import unnamed.ProtoSource;
import unnamed.ErrorReporter;
import unnamed.ErrorHandlerHolder;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.DrmSessionManager;
import unnamed.MediaSampleQueue;
import unnamed.TrackType;
import unnamed.EventConsumer;
import unnamed.ErrorLogger;
import unnamed.RuntimeSupport;
import unnamed.Tracing;
import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.extractor.TrackOutput;
import com.google.common.collect.Iterables;

/**
 * Builds on MediaSegmentHolder, which supplies segments, config, stateLock, fatalError,
 * bufferEndPosition, playbackReady, baseOffset, trimThreshold, walltimeOffsetUs and the segment
 * lookup helpers used below. Methods that change the queue and the segment list together do so
 * while holding this instance's monitor.
 */
public class SampleHolder extends MediaSegmentHolder {
    /**
     * Three seconds, which is 3,000,000 µs. shouldPushSegment uses it to skip a size-limited trim
     * when playback has moved forward less than this since the previous one.
     */
    static final long TIMESTAMP_TOLERANCE_US = TimeUnit.SECONDS.toMicros(3);
    /**
     * Set only when the constructor receives no session manager; in that case it is the manager
     * the queue was built with. Otherwise it stays null.
     */
    protected final SampleHolderDrmSessionManager drmSessionManager;
    /**
     * Volatile because it may be set after buffering has started. While it is null,
     * updateBufferEnd leaves batches in pendingMetadata so that they can be delivered later.
     */
    public volatile SampleHolder$EmbeddedMetadataListener embeddedMetadataListener;
    /**
     * When an error is stored and this is true, checkDeferredParseError throws even though a retry
     * is allowed. checkDeferredParseError, reset and hasSampleAt clear it.
     */
    protected volatile boolean retryNeeded;
    public final ScheduledExecutorService scheduler;
    protected final MediaSampleQueue sampleQueue;
    /**
     * The pending 30-second task scheduled by checkDeferredParseError. It is cancelled with
     * cancel(false), so a task that is already running is not interrupted.
     */
    protected ScheduledFuture retryFuture;
    /**
     * Chooses which pair of hot-config flags decides whether a stored parse error is ignored or
     * retried: the WhenDeferred variants or the plain ones.
     */
    protected volatile boolean deferredParseEnabled;
    /**
     * Guarded by this instance's monitor. It stops checkDeferredParseError from scheduling a
     * second retry task while one is still pending.
     */
    protected boolean deferredScheduled;
    /**
     * Updated only when readSampleData reads a format. It takes the key of the segment that holds
     * the largest queued timestamp, or the requestIdentifier's key when no segment holds it.
     */
    protected volatile String activeMetadataKey = null;
    /**
     * Guarded by its own monitor. Both updateBufferEnd and the drain Runnable empty it completely
     * while holding that lock, so each batch is handed out at most once.
     */
    protected final List pendingMetadata = new ArrayList();
    /**
     * The last positive byte limit passed to trimToPosition. A value of zero or less makes
     * updateBufferLimit turn off the end limit.
     */
    private volatile long bufferSizeLimit;
    /**
     * End time of the first segment at which the cumulative buffered bytes pass bufferSizeLimit.
     * It is Long.MAX_VALUE when there is no limit, so the check in shouldPushSegment never fires.
     */
    private volatile long bufferedEndLimitUs = Long.MAX_VALUE;
    /**
     * Playback position at the last size-limited trim. The sentinel value, which is Long.MIN_VALUE
     * + 1, means none has been recorded, and shouldPushSegment then allows the next push.
     */
    public volatile long lastSeekTimeUs = -9223372036854775807L;
    /**
     * Kept so that reset can apply the same start position to the queue again after clearing it.
     */
    protected long startPositionUs;

    public SampleHolder(TrackType streamType, Allocator allocator, DrmSessionManager sessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, EventConsumer holderContext, long startPositionUs, long baseOffset, String streamId, SegmentCache segmentCache, CacheContext cacheContext, Supplier supplier, ScheduledExecutorService scheduledExecutorService, StartPositionTracker startPositionTracker, Long optionalLimit, boolean deferredParseEnabled) {
        // The superclass sets eventConsumer, so this call has to come before the internal DRM
        // manager below is built from it.
        super(streamType, holderContext, baseOffset, streamId, segmentCache, cacheContext, startPositionTracker, optionalLimit);
        MediaSampleQueue queue;
        // With no external session manager, a SampleHolderDrmSessionManager is built from the
        // supplier and the queue uses it; otherwise the queue uses the given manager directly.
        if (sessionManager == null) {
            SampleHolderDrmSessionManager sampleHolderDrmSessionManager = new SampleHolderDrmSessionManager(supplier, this.eventConsumer);
            this.drmSessionManager = sampleHolderDrmSessionManager;
            queue = new MediaSampleQueue(allocator, sampleHolderDrmSessionManager, drmEventDispatcher);
        } else {
            this.drmSessionManager = null;
            queue = new MediaSampleQueue(allocator, sessionManager, drmEventDispatcher);
        }
        this.sampleQueue = queue;
        this.startPositionUs = startPositionUs;
        queue.setStartTimeUs(startPositionUs);
        // Playback becomes ready when the start is at most 10,000 µs before baseOffset. For
        // example, with baseOffset 5,000,000, a start of 4,995,000 passes because it is at least
        // 4,990,000. A baseOffset of zero never makes it ready here.
        if (baseOffset > 0 && startPositionUs >= baseOffset - 10000) {
            this.playbackReady = true;
        }
        this.scheduler = scheduledExecutorService;
        this.deferredParseEnabled = deferredParseEnabled;
    }

    /**
     * Sums bytesBuffered from the oldest segment forward. The end of the first segment at which
     * the total passes the limit becomes the end limit, or the last segment's end if the total
     * never passes it. For example, with a limit of 100 and segments of 40, 50 and 30 bytes, the
     * totals are 40, 90 and 120, so the third segment's end is used.
     */
    private final void updateBufferLimit() {
        long limit = this.bufferSizeLimit;
        if (limit > 0) {
            List list = this.segments;
            if (!list.isEmpty()) {
                long totalBytes = 0;
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        this.bufferedEndLimitUs = ((BufferedMediaSegment) Iterables.getLast(list)).getEndPositionUs();
                        return;
                    }
                    BufferedMediaSegment bufferedMediaSegment = (BufferedMediaSegment) it.next();
                    totalBytes += bufferedMediaSegment.bytesBuffered.get();
                    if (totalBytes > limit) {
                        this.bufferedEndLimitUs = bufferedMediaSegment.getEndPositionUs();
                        return;
                    }
                }
            }
        }
        // Reached when there is no positive limit or no segments, which removes the end limit.
        this.bufferedEndLimitUs = Long.MAX_VALUE;
    }

    @Override
    public final void onBufferUpdated() {
        // The end limit depends on the byte counts, so it is recomputed every time buffered bytes
        // change.
        updateBufferLimit();
    }

    @Override
    public void onMetadata(EmbeddedMetadataEntry metadataEntry, BufferedMediaSegment bufferedMediaSegment) {
        super.onMetadata(metadataEntry, bufferedMediaSegment);
        // The entry is also kept on the segment so that the next updateBufferEnd for that segment
        // delivers it together with the segment's timing.
        bufferedMediaSegment.embeddedMetadata.add(metadataEntry);
    }

    @Override
    public void onSwitched() {
        // After a switch, the queue is told to adjust the next upstream format it receives.
        this.sampleQueue.requireUpstreamFormatAdjustment();
    }

    @Override
    protected final void onPartialOffset(BufferedMediaSegment bufferedMediaSegment, long incomingStartUs) {
        CacheContext playerConfig = this.config;
        if (playerConfig != null) {
            FlagAccessor flagAccessor = playerConfig.platypusFlags;
            int seed = flagAccessor.seed + 385;
            if (seed >= 0) {
                boolean enabled = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues experimentValues = flagAccessor.experimentValues;
            if (experimentValues != null) {
                ClientConfig experimentConfig2;
                // Blocking read of the experiment config when none is cached.
                if (experimentValues.cachedConfig == null) {
                    ProtoSource configSource = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                        configSource.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = resultHolder.getResult();
                    // A null result from the config source falls back to
                    // ClientConfig.defaultInstance; the same pattern repeats for each config read
                    // in this class.
                    experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    experimentConfig2 = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45842276L);
                // The flag counts as on only when the entry exists, holds value case 1 and its
                // Boolean value is true. In any other state the segment is left as it is.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    TimeRangeOuterClass.TimeRange timeRange = bufferedMediaSegment.timeRange;
                    // A push counts as a regression when it starts more than 1,000 µs before the
                    // buffered end. For example, a segment start of 10,000,000 with 2,000,000
                    // buffered gives an end of 12,000,000, and an incoming start of 11,500,000 is
                    // below 11,999,000.
                    if (incomingStartUs < TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + bufferedMediaSegment.getBufferedDuration() + (-1000)) {
                        ErrorLogger.log(LogTag.PLATYPUS, "SampleHolder: timestamp regression on incoming segment push: incomingStartUs=%d, lastBufferedEndTimeUs=%d", Long.valueOf(incomingStartUs), Long.valueOf(TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + bufferedMediaSegment.getBufferedDuration()));
                        // When the incoming start is within 1 ms of the segment start there is
                        // nothing left to cut, so only the log entry is made.
                        if (incomingStartUs <= TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + 1000) {
                            return;
                        }
                        MediaSampleQueue queue = this.sampleQueue;
                        // Samples at or after the incoming start have already been read, so they
                        // are left in place rather than removed from under the reader.
                        if (incomingStartUs <= queue.getLargestReadTimestampUs()) {
                            return;
                        }
                        int sampleIndex = bufferedMediaSegment.findSampleIndexAt(incomingStartUs);
                        if (sampleIndex != -1) {
                            // The discard starts no earlier than the read index, so samples
                            // already read are kept; it is skipped when that index is past the
                            // write index.
                            int max = Math.max(sampleIndex, queue.getReadIndex());
                            if (max <= queue.getWriteIndex()) {
                                queue.discardUpstreamSamples(max);
                            }
                            // The segment is truncated at the found sample, with an offset
                            // relative to its own start. bufferEndPosition is then recomputed from
                            // the shortened duration.
                            bufferedMediaSegment.truncateFrom(sampleIndex, incomingStartUs - TimeRangeMath.ticksToUs(timeRange.c, timeRange.e));
                            this.bufferEndPosition = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + bufferedMediaSegment.getBufferedDuration();
                        } else if (bufferedMediaSegment.hasSamples()) {
                            return;
                        } else {
                            // The segment has no samples, so the queue is cut by time. The segment
                            // is then marked as starting later by the offset, and the buffer end
                            // moves to the incoming start.
                            queue.discardUpstreamFrom(incomingStartUs);
                            long offsetUs = incomingStartUs - TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                            bufferedMediaSegment.startAdjusted = true;
                            bufferedMediaSegment.startOffsetUs.set(offsetUs);
                            this.bufferEndPosition = incomingStartUs;
                        }
                    }
                }
            }
        }
    }

    public long getReadPositionUs() {
        return this.sampleQueue.getReadPositionUs();
    }

    /**
     * Reports the largest timestamp queued, not the end of the last segment.
     */
    public synchronized long getBufferedPositionUs() {
        return this.sampleQueue.getLargestQueuedTimestampUs();
    }

    public void maybeUpdateBuffer(long trimPositionUs, long playbackPositionUs, long bufferSizeLimit) {
        // Trims when the trim position has reached trimThreshold, or when shouldPushSegment asks
        // for a size-limited trim. trimToPosition does not lock by itself, so the lock is taken
        // here.
        if (trimPositionUs >= this.trimThreshold || shouldPushSegment(playbackPositionUs, bufferSizeLimit)) {
            synchronized (this) {
                trimToPosition(trimPositionUs, playbackPositionUs, bufferSizeLimit);
            }
        }
    }

    public void checkDeferredParseError() {
        try {
            // The whole body sits in a try block so that the IOException thrown below can leave
            // through sneakyThrow without being declared.
            ExperimentValues experimentValues = this.config.rawFlags;
            ClientConfig experimentConfig2;
            if (experimentValues.cachedConfig == null) {
                ProtoSource configSource = experimentValues.configSource;
                Object defaultConfig = ClientConfig.defaultInstance;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                    configSource.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = resultHolder.getResult();
                experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                experimentConfig2 = experimentValues.cachedConfig;
            }
            ExperimentFlags experimentFlags = experimentConfig2.flags;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (experimentFlags == null ? ExperimentFlags.defaultInstance : experimentFlags).mediaFetchHotConfig;
            // When deferred parse errors are disabled, only the queue's own error check at the end
            // runs.
            if ((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).deferredParseErrorsEnabled) {
                synchronized (this) {
                    Throwable deferredError;
                    // fatalError is read under stateLock, the same lock that reset and hasSampleAt
                    // hold when they clear it.
                    synchronized (this.stateLock) {
                        deferredError = this.fatalError;
                    }
                    if (deferredError == null) {
                        // With no stored error, any retry in flight is dropped and both flags are
                        // cleared.
                        if (this.deferredScheduled || this.retryNeeded) {
                            this.deferredScheduled = false;
                            this.retryNeeded = false;
                            ScheduledFuture scheduledFuture = this.retryFuture;
                            if (scheduledFuture != null) {
                                scheduledFuture.cancel(false);
                                this.retryFuture = null;
                            }
                        }
                    } else {
                        boolean deferredMode = this.deferredParseEnabled;
                        CacheContext playerConfig = this.config;
                        boolean ignoreError;
                        // In deferred mode the decision to ignore comes from
                        // ignoreParseErrorWhenDeferred; otherwise it comes from ignoreParseError.
                        if (deferredMode) {
                            ExperimentValues rawFlags = playerConfig.rawFlags;
                            ClientConfig currentConfig;
                            if (rawFlags.cachedConfig == null) {
                                ProtoSource configSource = rawFlags.configSource;
                                Object defaultConfig = ClientConfig.defaultInstance;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                                    configSource.subscribe(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.throwIfFatal(e);
                                    RuntimeSupport.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object result = resultHolder.getResult();
                                currentConfig = (ClientConfig) (result != null ? result : defaultConfig);
                            } else {
                                currentConfig = rawFlags.cachedConfig;
                            }
                            ExperimentFlags currentFlags = currentConfig.flags;
                            MediaFetchHotConfigOuterClass.MediaFetchHotConfig currentHotConfig = (currentFlags == null ? ExperimentFlags.defaultInstance : currentFlags).mediaFetchHotConfig;
                            ignoreError = (currentHotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : currentHotConfig).ignoreParseErrorWhenDeferred;
                        } else {
                            ExperimentValues rawFlags = playerConfig.rawFlags;
                            ClientConfig currentConfig;
                            if (rawFlags.cachedConfig == null) {
                                ProtoSource configSource = rawFlags.configSource;
                                Object defaultConfig = ClientConfig.defaultInstance;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                                    configSource.subscribe(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.throwIfFatal(e);
                                    RuntimeSupport.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object result = resultHolder.getResult();
                                currentConfig = (ClientConfig) (result != null ? result : defaultConfig);
                            } else {
                                currentConfig = rawFlags.cachedConfig;
                            }
                            ExperimentFlags currentFlags = currentConfig.flags;
                            MediaFetchHotConfigOuterClass.MediaFetchHotConfig currentHotConfig = (currentFlags == null ? ExperimentFlags.defaultInstance : currentFlags).mediaFetchHotConfig;
                            ignoreError = (currentHotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : currentHotConfig).ignoreParseError;
                        }
                        // An ignored error is neither thrown nor retried, and the method goes on
                        // to the queue check.
                        if (!ignoreError) {
                            boolean deferredModeForRetry = this.deferredParseEnabled;
                            CacheContext currentPlayerConfig = this.config;
                            boolean retryError;
                            // The retry flag is chosen the same way: retryParseErrorWhenDeferred
                            // in deferred mode, retryParseError otherwise.
                            if (deferredModeForRetry) {
                                ExperimentValues rawFlags = currentPlayerConfig.rawFlags;
                                ClientConfig currentConfig;
                                if (rawFlags.cachedConfig == null) {
                                    ProtoSource configSource = rawFlags.configSource;
                                    Object defaultConfig = ClientConfig.defaultInstance;
                                    ResultHolder resultHolder = new ResultHolderImpl();
                                    try {
                                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                                        configSource.subscribe(resultHolder);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        ErrorReporter.throwIfFatal(e);
                                        RuntimeSupport.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object result = resultHolder.getResult();
                                    currentConfig = (ClientConfig) (result != null ? result : defaultConfig);
                                } else {
                                    currentConfig = rawFlags.cachedConfig;
                                }
                                ExperimentFlags currentFlags = currentConfig.flags;
                                MediaFetchHotConfigOuterClass.MediaFetchHotConfig currentHotConfig = (currentFlags == null ? ExperimentFlags.defaultInstance : currentFlags).mediaFetchHotConfig;
                                retryError = (currentHotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : currentHotConfig).retryParseErrorWhenDeferred;
                            } else {
                                ExperimentValues rawFlags = currentPlayerConfig.rawFlags;
                                ClientConfig currentConfig;
                                if (rawFlags.cachedConfig == null) {
                                    ProtoSource configSource = rawFlags.configSource;
                                    Object defaultConfig = ClientConfig.defaultInstance;
                                    ResultHolder resultHolder = new ResultHolderImpl();
                                    try {
                                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                                        configSource.subscribe(resultHolder);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        ErrorReporter.throwIfFatal(e);
                                        RuntimeSupport.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object result = resultHolder.getResult();
                                    currentConfig = (ClientConfig) (result != null ? result : defaultConfig);
                                } else {
                                    currentConfig = rawFlags.cachedConfig;
                                }
                                ExperimentFlags currentFlags = currentConfig.flags;
                                MediaFetchHotConfigOuterClass.MediaFetchHotConfig currentHotConfig = (currentFlags == null ? ExperimentFlags.defaultInstance : currentFlags).mediaFetchHotConfig;
                                retryError = (currentHotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : currentHotConfig).retryParseError;
                            }
                            if (!retryError) {
                                // With retry disabled, the stored error is rethrown at once,
                                // wrapped in an IOException.
                                throw new IOException("Deferred parse error", deferredError);
                            }
                            // Re-check the error after 30 seconds.
                            if (this.bufferEndPosition - this.sampleQueue.getLargestReadTimestampUs() <= 120000 && !this.deferredScheduled) {
                                // A retry is scheduled only when at most 120,000 µs of buffered
                                // data is left ahead of the largest read timestamp and none is
                                // pending. For example, an end of 5,100,000 with reads at
                                // 5,000,000 leaves 100,000, so a retry is scheduled.
                                this.deferredScheduled = true;
                                this.retryFuture = this.scheduler.schedule(Tracing.wrap(new SampleHolder$$ExternalSyntheticLambda1(this)), 30L, TimeUnit.SECONDS);
                            }
                            // Even when a retry is allowed, the error is thrown while retryNeeded
                            // is set.
                            if (this.retryNeeded) {
                                throw new IOException("Deferred parse error", deferredError);
                            }
                        }
                    }
                }
            }
            // Runs on every path that does not throw earlier, so errors held by the queue itself
            // are still reported.
            this.sampleQueue.maybeThrowError();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public synchronized void releaseQueue() {
        MediaSampleQueue queue = this.sampleQueue;
        queue.preRelease();
    }

    public synchronized void flush() {
        // Clears every segment and releases the queue. Resetting lastSeekTimeUs means the next
        // shouldPushSegment is not held back by the three-second tolerance.
        this.segments.clear();
        this.playbackReady = false;
        this.bufferEndPosition = 0L;
        MediaSampleQueue queue = this.sampleQueue;
        queue.release();
        refreshSegmentBounds();
        this.lastSeekTimeUs = -9223372036854775807L;
    }

    public synchronized void setStartPositionUs(long startPositionUs) {
        this.startPositionUs = startPositionUs;
        this.sampleQueue.setStartTimeUs(startPositionUs);
        // Uses the same readiness rule as the constructor. It can set playbackReady but never
        // clears it.
        if (this.baseOffset > 0 && startPositionUs >= this.baseOffset - 10000) {
            this.playbackReady = true;
        }
    }

    public synchronized boolean isReady() {
        // The queue's readiness takes playbackReady into account.
        return this.sampleQueue.isReady(this.playbackReady);
    }

    /**
     * Callers must hold this instance's monitor. The trim point is the earlier of the trim
     * position and the largest read timestamp, so a segment that has not been fully read is never
     * removed.
     */
    final void trimToPosition(long trimPositionUs, long playbackPositionUs, long bufferSizeLimit) {
        MediaSampleQueue queue = this.sampleQueue;
        long largestReadTimestampUs = queue.getLargestReadTimestampUs();
        // The index of the segment that contains the trim point is also the number of segments
        // before it that can be removed.
        int removeCount = indexOfSegmentContaining(Math.min(trimPositionUs, largestReadTimestampUs));
        long retainedBytes = 0L;
        if (bufferSizeLimit > 0L) {
            // The limit is stored only when it is positive, and lastSeekTimeUs records where this
            // size-limited trim happened.
            this.bufferSizeLimit = bufferSizeLimit;
            this.lastSeekTimeUs = playbackPositionUs;
            int sizeLimitedCount = indexOfSegmentContaining(Math.min(playbackPositionUs, largestReadTimestampUs));
            // Walk back from the playback position until the retained bytes exceed the limit.
            if (sizeLimitedCount > 0) {
                int index = sizeLimitedCount;
                while (true) {
                    // Walks back from the segment holding the playback point. For example, with 4
                    // segments before it holding 60, 50, 40 and 30 bytes and a limit of 100, the
                    // total reaches 30, then 70, then 120 at index 1, so segments 0 and 1 become
                    // removable.
                    index--;
                    if (index < 0) {
                        // If the bytes before the playback point never pass the limit, the size
                        // rule removes nothing.
                        sizeLimitedCount = 0;
                        break;
                    }
                    retainedBytes += this.segments.get(index).bytesBuffered.get();
                    if (retainedBytes > bufferSizeLimit) {
                        sizeLimitedCount = index + 1;
                        break;
                    }
                }
            }
            // The larger count wins, so whichever rule cuts further decides how many segments go.
            removeCount = Math.max(removeCount, sizeLimitedCount);
        }
        if (removeCount > 0) {
            List list = this.segments;
            // The first kept segment supplies the time to which the queue discards its samples.
            BufferedMediaSegment segment = (BufferedMediaSegment) list.get(removeCount);
            CacheContext playerConfig = this.config;
            long startTimeUs;
            if (playerConfig != null) {
                FlagAccessor flagAccessor = playerConfig.platypusFlags;
                if (flagAccessor.seed + 386 >= 0) {
                    boolean enabled = FlagState.INSTANCE.enabled;
                }
                boolean enabled = FlagState.INSTANCE.enabled;
                ExperimentValues experimentValues = flagAccessor.experimentValues;
                if (experimentValues != null) {
                    ClientConfig experimentConfig2;
                    if (experimentValues.cachedConfig == null) {
                        ProtoSource configSource = experimentValues.configSource;
                        Object defaultConfig = ClientConfig.defaultInstance;
                        ResultHolder resultHolder = new ResultHolderImpl();
                        configSource.subscribeDirect(resultHolder);
                        Object result = resultHolder.getResult();
                        experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        experimentConfig2 = experimentValues.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45845533L);
                    // With flag 45845533 on and a first sample time recorded, the earlier of the
                    // segment start and that time is used, so samples that begin before the
                    // nominal start are kept.
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        long firstSampleTimeUs = segment.startTimeUs;
                        if (firstSampleTimeUs != -9223372036854775807L) {
                            TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                            startTimeUs = Math.min(TimeRangeMath.ticksToUs(timeRange.c, timeRange.e), firstSampleTimeUs);
                        } else {
                            TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                            startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                        }
                    } else {
                        TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                        startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                    }
                } else {
                    TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                    startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                }
            } else {
                TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
            }
            // Queue samples are discarded before the segments are removed, and the bounds are
            // refreshed only after both are gone.
            queue.discardTo(startTimeUs, false, false);
            list.subList(0, removeCount).clear();
            refreshSegmentBounds();
        }
        // Runs whether or not anything was removed, because the byte limit may have changed even
        // without a trim.
        updateBufferLimit();
    }

    public final void notifyEmbeddedMetadata(List list) {
        // The listener is read once, so every entry in the batch goes to the same listener. When
        // it is null, the batch passed in is not delivered.
        SampleHolder$EmbeddedMetadataListener listener = this.embeddedMetadataListener;
        if (listener != null) {
            for (SampleHolder$EmbeddedMetadataWithSegment metadataWithSegment : (List<SampleHolder$EmbeddedMetadataWithSegment>) list) {
                BufferedMediaSegment segment = metadataWithSegment.segment();
                TrackType streamType = this.streamKey;
                FormatIdOuterClass.FormatId formatId = segment.formatId;
                long sequenceNumber = segment.sequenceNumber;
                TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                // Ticks are converted to µs and then to ms, which truncates; for example,
                // 2,500,700 µs becomes 2500 ms.
                listener.onEmbeddedMetadata(streamType, formatId, sequenceNumber, TimeUnit.MICROSECONDS.toMillis(TimeRangeMath.ticksToUs(timeRange.c, timeRange.e)), metadataWithSegment.walltimeOffsetUs(), metadataWithSegment.metadata());
            }
        }
    }

    /**
     * Prepares the queue before the segment and everything after it are dropped. It returns false
     * only when samples the segment holds have already been read and rewinding is not allowed; an
     * empty segment returns true at once.
     */
    protected final boolean tryApplySeek(BufferedMediaSegment segment, int segmentIndex, boolean allowRewind) {
        int sampleCount = segment.sampleCount.get();
        if (sampleCount > 0) {
            // The start time is chosen exactly as in trimToPosition, taking the earlier first
            // sample time when flag 45845533 is on.
            CacheContext playerConfig = this.config;
            long startTimeUs;
            if (playerConfig != null) {
                FlagAccessor flagAccessor = playerConfig.platypusFlags;
                if (flagAccessor.seed + 386 >= 0) {
                    boolean enabled = FlagState.INSTANCE.enabled;
                }
                boolean enabled = FlagState.INSTANCE.enabled;
                ExperimentValues experimentValues = flagAccessor.experimentValues;
                if (experimentValues != null) {
                    ClientConfig experimentConfig2;
                    if (experimentValues.cachedConfig == null) {
                        ProtoSource configSource = experimentValues.configSource;
                        Object defaultConfig = ClientConfig.defaultInstance;
                        ResultHolder resultHolder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                            configSource.subscribe(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.throwIfFatal(e);
                            RuntimeSupport.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = resultHolder.getResult();
                        experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        experimentConfig2 = experimentValues.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45845533L);
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        long firstSampleTimeUs = segment.startTimeUs;
                        if (firstSampleTimeUs != -9223372036854775807L) {
                            TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                            startTimeUs = Math.min(TimeRangeMath.ticksToUs(timeRange.c, timeRange.e), firstSampleTimeUs);
                        } else {
                            TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                            startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                        }
                    } else {
                        TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                        startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                    }
                } else {
                    TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                    startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                }
            } else {
                TimeRangeOuterClass.TimeRange timeRange = segment.timeRange;
                startTimeUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
            }
            rewindCheck:
            {
                if (playerConfig != null) {
                    FlagAccessor flagAccessor = playerConfig.platypusFlags;
                    if (flagAccessor.seed + 386 >= 0) {
                        boolean enabled = FlagState.INSTANCE.enabled;
                    }
                    boolean enabled = FlagState.INSTANCE.enabled;
                    ExperimentValues experimentValues = flagAccessor.experimentValues;
                    if (experimentValues != null) {
                        ClientConfig experimentConfig2;
                        if (experimentValues.cachedConfig == null) {
                            ProtoSource configSource = experimentValues.configSource;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            ResultHolder resultHolder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                                configSource.subscribe(resultHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.throwIfFatal(e);
                                RuntimeSupport.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object result = resultHolder.getResult();
                            experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            experimentConfig2 = experimentValues.cachedConfig;
                        }
                        ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.defaultInstance;
                        }
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45845533L);
                        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                            // With flag 45845533 on, the segment's first sample index is compared
                            // with queue indices. When the index is -1, the start time is compared
                            // with the largest read timestamp instead.
                            int firstSampleIndex = segment.firstSampleIndex();
                            MediaSampleQueue queue = this.sampleQueue;
                            // The segment starts at or before what has already been read.
                            if (firstSampleIndex != -1 ? firstSampleIndex < queue.getReadIndex() : startTimeUs <= queue.getLargestReadTimestampUs()) {
                                // The read position goes back to the first index before
                                // discarding, so the discard can reach samples already read. It is
                                // then moved to the write index, and the start time is set to the
                                // old largest read timestamp.
                                if (allowRewind) {
                                    long largestReadTimestampUs = queue.getLargestReadTimestampUs();
                                    queue.seekTo(queue.getFirstIndex());
                                    if (firstSampleIndex != -1) {
                                        int firstIndex = queue.getFirstIndex();
                                        // The index path is used only when the index lies between
                                        // the first and write indices; otherwise the code falls
                                        // back to discarding by time.
                                        if (firstSampleIndex >= firstIndex && firstSampleIndex <= queue.getWriteIndex()) {
                                            queue.discardUpstreamSamples(firstSampleIndex);
                                            queue.seekTo(queue.getWriteIndex());
                                            queue.setStartTimeUs(largestReadTimestampUs);
                                            return true;
                                        }
                                    }
                                    if (startTimeUs > queue.getLargestReadTimestampUs()) {
                                        queue.discardUpstreamFrom(startTimeUs);
                                    } else if (segmentIndex == 0) {
                                        int firstIndex = queue.getFirstIndex();
                                        queue.discardUpstreamSamples(firstIndex);
                                    }
                                    queue.seekTo(queue.getWriteIndex());
                                    queue.setStartTimeUs(largestReadTimestampUs);
                                    return true;
                                }
                                // Rewinding is not allowed, so control leaves the block and the
                                // method returns false.
                                break rewindCheck;
                            }
                            // Nothing in this segment has been read yet, so the queue is cut at
                            // its first sample index when that index is not past the write index.
                            if (firstSampleIndex != -1 && firstSampleIndex <= queue.getWriteIndex()) {
                                queue.discardUpstreamSamples(firstSampleIndex);
                                return true;
                            }
                            // Otherwise the queue is cut by time, and only from a start the reader
                            // has not passed.
                            if (startTimeUs > queue.getLargestReadTimestampUs()) {
                                queue.discardUpstreamFrom(startTimeUs);
                            }
                            return true;
                        }
                    }
                }
                // Used when the flag is off or there is no config: the queue is cut purely by
                // comparing the start time with the largest read timestamp.
                MediaSampleQueue queue = this.sampleQueue;
                if (startTimeUs > queue.getLargestReadTimestampUs()) {
                    queue.discardUpstreamFrom(startTimeUs);
                    return true;
                }
                // Rewinding cuts by time after moving the read position back to the first index,
                // then restores reading at the write index with the old largest read timestamp as
                // the start time.
                if (allowRewind) {
                    long largestReadTimestampUs = queue.getLargestReadTimestampUs();
                    queue.seekTo(queue.getFirstIndex());
                    queue.discardUpstreamFrom(startTimeUs);
                    queue.seekTo(queue.getWriteIndex());
                    queue.setStartTimeUs(largestReadTimestampUs);
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean shouldPushSegment(long playbackPositionUs, long bufferSizeLimit) {
        // Asks for a trim only when a byte limit is set, playback has reached trimThreshold, and
        // either the limit changed or playback has reached bufferedEndLimitUs.
        if (bufferSizeLimit > 0 && playbackPositionUs >= this.trimThreshold && (bufferSizeLimit != this.bufferSizeLimit || playbackPositionUs >= this.bufferedEndLimitUs)) {
            long lastSeekTimeUs = this.lastSeekTimeUs;
            // Holds back repeat trims. For example, with the last trim at 10,000,000, playback at
            // 12,000,000 gives false, while 13,000,000 or a backward seek to 9,000,000 gives true.
            return lastSeekTimeUs == -9223372036854775807L || playbackPositionUs < lastSeekTimeUs || playbackPositionUs - lastSeekTimeUs >= TIMESTAMP_TOLERANCE_US;
        }
        return false;
    }

    @Override
    public synchronized void reset() {
        ExperimentValues experimentValues = this.config.rawFlags;
        ClientConfig experimentConfig2;
        if (experimentValues.cachedConfig == null) {
            ProtoSource configSource = experimentValues.configSource;
            Object defaultConfig = ClientConfig.defaultInstance;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
                ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                configSource.subscribe(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                RuntimeSupport.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object result = resultHolder.getResult();
            experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            experimentConfig2 = experimentValues.cachedConfig;
        }
        ExperimentFlags experimentFlags = experimentConfig2.flags;
        MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (experimentFlags == null ? ExperimentFlags.defaultInstance : experimentFlags).mediaFetchHotConfig;
        if ((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).deferredParseErrorsEnabled) {
            synchronized (this.stateLock) {
                this.fatalError = null;
            }
            this.deferredScheduled = false;
            this.retryNeeded = false;
            ScheduledFuture scheduledFuture = this.retryFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
                this.retryFuture = null;
            }
        }
        LogTag logTag = LogTag.ABR;
        this.streamKey.name();
        String streamId = this.streamId;
        this.segments.clear();
        this.playbackReady = false;
        this.bufferEndPosition = 0L;
        this.sampleQueue.reset(true);
        // This comes after playbackReady is cleared, so readiness is worked out again from the
        // saved start and baseOffset.
        setStartPositionUs(this.startPositionUs);
        refreshSegmentBounds();
        this.lastSeekTimeUs = -9223372036854775807L;
    }

    @Override
    public void updateBufferEnd(BufferedMediaSegment bufferedMediaSegment, long startTimeUs, long endTimeUs) {
        CopyOnWriteArrayList embeddedMetadata = bufferedMediaSegment.embeddedMetadata;
        if (!embeddedMetadata.isEmpty()) {
            // The entries are copied before being queued, because the segment's own list is
            // cleared below.
            FloatArrays metadata = FloatArrays.copyOf(embeddedMetadata);
            long walltimeOffsetUs = this.walltimeOffsetUs;
            List readyMetadata = new ArrayList();
            AutoValue_SampleHolder_EmbeddedMetadataWithSegment metadataWithSegment = new AutoValue_SampleHolder_EmbeddedMetadataWithSegment(metadata, bufferedMediaSegment, walltimeOffsetUs);
            List list = this.pendingMetadata;
            synchronized (list) {
                // The new batch is appended after any older batches. When a listener is set, the
                // whole backlog is taken in order while holding the lock and delivered after the
                // lock is released.
                list.add(metadataWithSegment);
                if (this.embeddedMetadataListener != null) {
                    readyMetadata.addAll(list);
                    list.clear();
                }
            }
            if (!readyMetadata.isEmpty() && this.embeddedMetadataListener != null) {
                notifyEmbeddedMetadata(readyMetadata);
            }
            // Clearing the list here means each entry is delivered with only one sample.
            bufferedMediaSegment.embeddedMetadata.clear();
        }
        CacheContext playerConfig = this.config;
        if (playerConfig != null) {
            FlagAccessor flagAccessor = playerConfig.platypusFlags;
            int seed = flagAccessor.seed;
            if (seed + 385 >= 0) {
                boolean enabled = FlagState.INSTANCE.enabled;
            }
            FlagState flagState = FlagState.INSTANCE;
            boolean enabled = flagState.enabled;
            ExperimentValues experimentValues = flagAccessor.experimentValues;
            // Breaking out of this block leads to addSample with a queue index. Falling through
            // returns early after recordSample unless flag 45845533 is on.
            withLastSampleIndex:
            {
                if (experimentValues != null) {
                    ClientConfig experimentConfig2;
                    if (experimentValues.cachedConfig == null) {
                        ProtoSource configSource = experimentValues.configSource;
                        Object defaultConfig = ClientConfig.defaultInstance;
                        ResultHolder resultHolder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                            configSource.subscribe(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.throwIfFatal(e);
                            RuntimeSupport.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = resultHolder.getResult();
                        experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        experimentConfig2 = experimentValues.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45842276L);
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        break withLastSampleIndex;
                    }
                }
                seed += 386;
                if (seed >= 0) {
                    boolean stillEnabled = flagState.enabled;
                }
                boolean stillEnabled = flagState.enabled;
                // With no experiment values, the plain recordSample path is used and the method
                // returns here.
                if (experimentValues == null) {
                    bufferedMediaSegment.recordSample(startTimeUs, endTimeUs);
                    TimeRangeOuterClass.TimeRange timeRange = bufferedMediaSegment.timeRange;
                    this.bufferEndPosition = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + bufferedMediaSegment.getBufferedDuration();
                    return;
                }
                ClientConfig experimentConfig2;
                if (experimentValues.cachedConfig == null) {
                    ProtoSource configSource = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                        configSource.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = resultHolder.getResult();
                    experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    experimentConfig2 = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45845533L);
                if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value)) {
                    bufferedMediaSegment.recordSample(startTimeUs, endTimeUs);
                    TimeRangeOuterClass.TimeRange timeRange = bufferedMediaSegment.timeRange;
                    this.bufferEndPosition = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + bufferedMediaSegment.getBufferedDuration();
                    return;
                }
            }
            MediaSampleQueue queue = this.sampleQueue;
            int firstIndex = queue.getFirstIndex();
            int endIndex = queue.getWriteIndex();
            // The index of the sample just written is writeIndex - 1 when the queue holds any
            // sample, otherwise -1; for example, first 10 and write 13 give 12, and first 10 and
            // write 10 give -1. tryApplySeek compares segment indices of this kind with the
            // queue's read and write indices.
            bufferedMediaSegment.addSample(startTimeUs, endTimeUs, endIndex > firstIndex ? endIndex - 1 : -1);
        } else {
            // Without a player config, no queue index is recorded.
            bufferedMediaSegment.recordSample(startTimeUs, endTimeUs);
        }
        TimeRangeOuterClass.TimeRange timeRange = bufferedMediaSegment.timeRange;
        this.bufferEndPosition = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + bufferedMediaSegment.getBufferedDuration();
    }

    public int readSampleData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        int result;
        synchronized (this) {
            MediaSampleQueue queue = this.sampleQueue;
            // The largest queued timestamp is taken before the read, so the metadata key comes
            // from the segment that held the newest sample at that moment.
            long largestQueuedTimestampUs = queue.getLargestQueuedTimestampUs();
            result = queue.read(formatHolder, decoderInputBuffer, readFlags, this.playbackReady);
            // -5 is media3's format-read result; only a format read updates activeMetadataKey.
            if (result == -5) {
                String metadataKey;
                synchronized (this) {
                    int segmentIndex = indexOfSegment(largestQueuedTimestampUs);
                    if (segmentIndex == -1) {
                        metadataKey = null;
                    } else {
                        metadataKey = this.segments.get(segmentIndex).metadataKey;
                    }
                }
                if (metadataKey != null) {
                    this.activeMetadataKey = metadataKey;
                } else if (this.requestIdentifier != null) {
                    this.activeMetadataKey = this.requestIdentifier.metadataKey;
                    result = -5;
                }
            }
        }
        return result;
    }

    public synchronized int skipSamples(long timeUs) {
        // playbackReady is passed to getSkipCount as its second argument, and the same value is
        // given to read and isReady.
        boolean loadingFinished = this.playbackReady;
        MediaSampleQueue queue = this.sampleQueue;
        int skipCount = queue.getSkipCount(timeUs, loadingFinished);
        queue.skip(skipCount);
        return skipCount;
    }

    @Override
    public void onFormat(Format format) {
        MediaSampleQueue queue = this.sampleQueue;
        // An equal format is not passed on, so the queue sees no redundant format change.
        if (format.equals(queue.getUpstreamFormat())) {
            return;
        }
        queue.format(format);
    }

    @Override
    public void flushTo(long sampleOffsetUs) {
        // Only sets the offset applied to sample timestamps; nothing is discarded.
        this.sampleQueue.setSampleOffsetUs(sampleOffsetUs);
    }

    @Override
    public boolean switchToSegment(BufferedMediaSegment bufferedMediaSegment, int segmentIndex, boolean allowRewind) {
        synchronized (this) {
            // Throws IllegalArgumentException for an index outside the segment list. When
            // tryApplySeek refuses, nothing is changed and the method returns false.
            if (segmentIndex >= 0 && segmentIndex < this.segments.size()) {
                if (tryApplySeek(bufferedMediaSegment, segmentIndex, allowRewind)) {
                    List list = this.segments;
                    // Drops the target segment and every segment after it. Readiness is cleared,
                    // and the buffer end becomes the last kept segment's end, or 0 when none are
                    // left.
                    list.subList(segmentIndex, list.size()).clear();
                    this.playbackReady = false;
                    if (!list.isEmpty()) {
                        BufferedMediaSegment lastSegment = (BufferedMediaSegment) Iterables.getLast(list);
                        TimeRangeOuterClass.TimeRange timeRange = lastSegment.timeRange;
                        this.bufferEndPosition = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + lastSegment.getBufferedDuration();
                    } else {
                        this.bufferEndPosition = 0L;
                    }
                    refreshSegmentBounds();
                    return true;
                }
                return false;
            }
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean hasSampleAt(long positionUs) {
        boolean seeked;
        // Long.MAX_VALUE returns false without touching any state.
        if (positionUs == Long.MAX_VALUE) {
            return false;
        }
        synchronized (this) {
            ExperimentValues experimentValues = this.config.rawFlags;
            ClientConfig experimentConfig2;
            if (experimentValues.cachedConfig == null) {
                ProtoSource configSource = experimentValues.configSource;
                Object defaultConfig = ClientConfig.defaultInstance;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                    configSource.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = resultHolder.getResult();
                experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                experimentConfig2 = experimentValues.cachedConfig;
            }
            ExperimentFlags experimentFlags = experimentConfig2.flags;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (experimentFlags == null ? ExperimentFlags.defaultInstance : experimentFlags).mediaFetchHotConfig;
            // As in reset, a seek clears the stored deferred error and any retry when deferred
            // parse errors are enabled.
            if ((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).deferredParseErrorsEnabled) {
                synchronized (this.stateLock) {
                    this.fatalError = null;
                }
                this.deferredScheduled = false;
                this.retryNeeded = false;
                ScheduledFuture scheduledFuture = this.retryFuture;
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(false);
                    this.retryFuture = null;
                }
            }
            // Seeks the queue by time with the second argument false. The start position is
            // updated whether or not the seek succeeded.
            seeked = this.sampleQueue.seekTo(positionUs, false);
            LogTag logTag = LogTag.ABR;
            this.streamKey.name();
            String streamId = this.streamId;
            setStartPositionUs(positionUs);
        }
        return seeked;
    }

    @Override
    public int readSampleData(DataReader dataReader, int length, boolean allowEndOfInput) throws IOException {
        // Upstream bytes go straight into the queue; the return value and any IOException come
        // from the queue's sampleData.
        return this.sampleQueue.sampleData(dataReader, length, allowEndOfInput);
    }

    @Override
    public void appendSampleData(ParsableByteArray data, int length) {
        this.sampleQueue.sampleData(data, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        // Commits one sample's timing, flags, size, offset and crypto data to the queue.
        this.sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable, checked or
        // not, is thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
