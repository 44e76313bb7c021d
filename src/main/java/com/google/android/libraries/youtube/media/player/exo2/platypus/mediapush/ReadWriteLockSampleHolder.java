/*
 * Serializes a segment-based sample buffer with one ReentrantReadWriteLock, so that pushed media
 * data and player reads of the same segment list and MediaSampleQueue do not interleave.
 * resolvePushAction first classifies each push by its sequence number, format, content length and
 * offset. appendSegment then adds the segment, and the sample and metadata writers feed the queue
 * unless the push receiver has marked its current segment failed. Reads, skips, readiness checks,
 * seek resolution and buffer snapshots take the read lock, and methods that change segments, queue
 * position or retry state take the write lock. Every switch follows tryApplySeek with
 * truncateFrom, and the truncation runs only when the seek succeeds.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.extractor.TrackOutput;
import com.google.common.collect.Iterables;

import unnamed.CacheContext;
import unnamed.ClientConfig;
import unnamed.EmbeddedMetadataEntry;
import unnamed.EventConsumer;
import unnamed.FlagState;
import unnamed.IndexMessages;
import unnamed.MediaSampleQueue;
import unnamed.TrackType;
import unnamed.Tracing;
import unnamed.ConfigGroup;
import unnamed.ConfigValue;
import unnamed.DebugChecks;
import unnamed.DrmSessionManager;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import unnamed.ExperimentConfig;
import unnamed.ExperimentValues;
import androidx.media3.common.Format;
import unnamed.LogHelper;
import unnamed.LogTag;
import unnamed.MediaConfig;
import unnamed.SegmentCache;
import unnamed.TimeRangeMath;
import unnamed.RxObservable;
import unnamed.RxFatalErrors;
import unnamed.RxBiFunction;
import unnamed.RxBlockingBaseObserver;
import unnamed.RxBlockingFirstObserver;
import unnamed.RxStreamHooks;

public class ReadWriteLockSampleHolder extends SampleHolder {
    /**
     * Guards segments, sampleQueue, playbackReady and the retry fields. The switching methods call
     * writeLock.lock() again while they already hold it, which works because the lock is
     * reentrant. Each nested unlock only lowers the hold count, so the lock stays held until the
     * outermost finally runs. A thread holding only the read lock cannot upgrade it to the write
     * lock, because it would wait on itself. That is why checkDeferredParseError releases readLock
     * before it takes writeLock.
     */
    protected final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * Several reader threads may hold it at once, but none while another thread holds writeLock.
     * readSampleData takes it a second time while already holding it, which the reentrant lock
     * allows.
     */
    protected final ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();
    /**
     * Exclusive, and it also shuts out every reader. Most overrides below hold it for their whole
     * body and release it in a finally block, so an exception still frees it.
     */
    protected final ReentrantReadWriteLock.WriteLock writeLock = readWriteLock.writeLock();

    /**
     * Adds no state beyond the three lock fields. Every other field used below belongs to
     * SampleHolder and is set up there.
     */
    public ReadWriteLockSampleHolder(TrackType mediaContext, Allocator manifestSource, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher segmentSource, EventConsumer streamSource, MediaParser$Factory parserFactory, long j, long j2, String str, SegmentCache segmentCache, CacheContext cacheContext, Supplier<Integer> supplier, ScheduledExecutorService scheduledExecutorService, StartPositionTracker startPositionTracker, Long l, boolean z) {
        super(mediaContext, manifestSource, drmSessionManager, segmentSource, streamSource, j, j2, str, segmentCache, cacheContext, supplier, scheduledExecutorService, startPositionTracker, l, z);
    }

    /**
     * Sets no buffer size. When the push receiver's parser is partway into a segment, this sets
     * segmentFailed and calls markPending on that parser. While the flag stays set, onMetadata,
     * updateBufferEnd, sampleMetadata and both sample-data writers return without touching the
     * queue, so what is left of the interrupted segment is dropped. With no receiver, no parser or
     * no current segment, nothing changes. flush and reset call it while holding writeLock.
     */
    private void updateBufferLimit() {
        MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.mediaPushReceiver;
        if (mediaSegmentHolder$MediaPushReceiverImpl != null) {
            MediaParser$MediaParserInterface parserInterface = mediaSegmentHolder$MediaPushReceiverImpl.parser;
            if (parserInterface != null && parserInterface.getSegment() != null) {
                // The flag is set before markPending, so a writer that runs after this call
                // already sees the segment as failed.
                mediaSegmentHolder$MediaPushReceiverImpl.segmentFailed = true;
                parserInterface.markPending();
            }
        }
    }

    /**
     * Stores the start position and passes it to the queue as its start time. It may then set
     * playbackReady, but it never clears it. Every caller in this class holds writeLock when it
     * calls this.
     */
    private void setPlaybackPosition(long j) {
        this.startPositionUs = j;
        MediaSampleQueue sampleQueue = this.sampleQueue;
        sampleQueue.setStartTimeUs(j);
        // playbackReady is set only when baseOffset is positive and j is no more than 10000 before
        // it. Example: with baseOffset 5,000,000 the limit is 4,990,000, so a j of 4,995,000 sets
        // playbackReady and a j of 4,980,000 leaves it as it was.
        if (this.baseOffset > 0 && j >= this.baseOffset + (-10000)) {
            this.playbackReady = true;
        }
    }

    @Override
    public final void onMetadata(EmbeddedMetadataEntry metadataEvent, BufferedMediaSegment bufferedMediaSegment) {
        // Metadata that arrives while the receiver's current segment is marked failed is dropped.
        // Otherwise SampleHolder handles it with writeLock still held, so it cannot run in the
        // middle of a truncation, flush or switch made by this class.
        this.writeLock.lock();
        try {
            if (this.mediaPushReceiver != null) {
                if (this.mediaPushReceiver.segmentFailed) {
                    return;
                }
            }
            super.onMetadata(metadataEvent, bufferedMediaSegment);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void markInitialPosition(long j) {
        boolean z;
        // Only the first call acts, because initialPosition is set here and this class never sets
        // it back to -1. Later calls return at once, whatever position they pass. The lock is
        // taken only to look up the segment for j and read its sealed flag.
        if (this.initialPosition == -1) {
            this.initialPosition = j;
            this.writeLock.lock();
            try {
                int indexOfSegment = indexOfSegment(j);
                // A position with no segment (a negative index) counts as not ready, and so does a
                // segment that is still being filled.
                if (indexOfSegment < 0 || !this.segments.get(indexOfSegment).sealed) {
                    z = false;
                } else {
                    z = true;
                }
            } finally {
                this.writeLock.unlock();
            }
            // The listener is told after writeLock is released, and only on the change from not
            // ready to ready. A holder that is already ready sends no second onPlaybackReady.
            if (z && !this.playbackReady) {
                this.playbackReady = true;
                if (this.liveEofListener != null && this.playbackReady) {
                    this.liveEofListener.onPlaybackReady();
                }
            }
        }
    }

    @Override
    public final void updateTargetPosition(long j) {
        boolean z;
        // seekTarget is stored even when it is -1. A value of -1 skips the sealed-segment check,
        // so clearing the target never makes playback ready.
        this.seekTarget = j;
        if (this.seekTarget != -1) {
            this.writeLock.lock();
            try {
                // Unlike markInitialPosition, every call with a real position repeats this check,
                // so a later target inside a sealed segment can still make playback ready.
                int indexOfSegment = indexOfSegment(j);
                if (indexOfSegment < 0 || !this.segments.get(indexOfSegment).sealed) {
                    z = false;
                } else {
                    z = true;
                }
            } finally {
                this.writeLock.unlock();
            }
            if (z && !this.playbackReady) {
                this.playbackReady = true;
                if (this.liveEofListener != null && this.playbackReady) {
                    this.liveEofListener.onPlaybackReady();
                }
            }
        }
    }

    @Override
    public final void onSwitched() {
        this.writeLock.lock();
        try {
            // Only sets the adjustment flag on the queue while holding the lock.
            // resolvePushAction's preferred-switch path sets the same flag after its truncation.
            this.sampleQueue.requireUpstreamFormatAdjustment();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final long getReadPositionUs() {
        this.readLock.lock();
        try {
            // Reads under readLock, so the value is never taken partway through a flush, reset or
            // seek that runs under writeLock.
            return this.sampleQueue.getReadPositionUs();
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        this.readLock.lock();
        try {
            // The buffered position is the largest timestamp queued so far, not the end of the
            // last segment's time range.
            return this.sampleQueue.getLargestQueuedTimestampUs();
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final void maybeUpdateBuffer(long j, long j2, long j3) {
        // Trims when j has reached trimThreshold or when SampleHolder.shouldPushSegment(j2, j3)
        // returns true. writeLock is taken only when trimming, so a call that trims nothing takes
        // no lock at all.
        if (j >= this.trimThreshold || super.shouldPushSegment(j2, j3)) {
            this.writeLock.lock();
            try {
                trimToPosition(j, j2, j3);
            } finally {
                this.writeLock.unlock();
            }
        }
    }

    /**
     * Surfaces a stored parse error or defers it behind a retry. Unless clearRetryState is on,
     * everything except the final sampleQueue.maybeThrowError() call is skipped. A first pass under
     * readLock decides whether anything must change. Only then is writeLock taken, and the state is
     * read again because it can change between the two holds.
     */
    @Override
    public final void checkDeferredParseError() {
        try {
            ExperimentValues experimentValues = this.config.experimentValues;
            ClientConfig experimentFlags;
            // Flag lookup used throughout this class. The cached flags are used when present.
            // Otherwise the value comes from subscribing a RxBlockingFirstObserver to updates, with
            // ClientConfig.DEFAULT used when that gives null. A NullPointerException passes
            // through unchanged. Any other Throwable goes to RxFatalErrors.a and RxStreamHooks.a and is rethrown as
            // a NullPointerException carrying it as the cause. A null mediaConfig or hot config
            // falls back to its default, so reading the boolean flags never dereferences null.
            if (experimentValues.cached == null) {
                RxObservable updates = experimentValues.updates;
                Object fallback = ClientConfig.DEFAULT;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    updates.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = subscriber.e();
                experimentFlags = (ClientConfig) (result != null ? result : fallback);
            } else {
                experimentFlags = experimentValues.cached;
            }
            MediaConfig mediaConfig = experimentFlags.mediaConfig;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
            if ((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).clearRetryState) {
                boolean z4;
                // The first pass only works out z4, which says whether the write phase has
                // anything to do. Nothing is changed while readLock is held.
                this.readLock.lock();
                try {
                    Throwable th;
                    // fatalError is always read or cleared inside synchronized(stateLock), here
                    // and in reset and hasSampleAt, even while a read-write lock is also held.
                    synchronized (this.stateLock) {
                        th = this.fatalError;
                    }
                    // With no stored error, the write phase is needed only to clear a pending
                    // retry, which means deferredScheduled or retryNeeded is set.
                    if (th == null) {
                        z4 = this.deferredScheduled || this.retryNeeded;
                    } else {
                        boolean z3;
                        // With a stored error, deferredParseEnabled decides which flag applies:
                        // deferredCheck when it is set, legacyDeferredCheck otherwise. When that
                        // flag is true, the error is left alone for now.
                        if (this.deferredParseEnabled) {
                            ExperimentValues values = this.config.experimentValues;
                            ClientConfig flags;
                            if (values.cached == null) {
                                RxObservable updates = values.updates;
                                Object fallback = ClientConfig.DEFAULT;
                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxStreamHooks.t;
                                    updates.e(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxFatalErrors.a(e);
                                    RxStreamHooks.a(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = subscriber.e();
                                flags = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                flags = values.cached;
                            }
                            MediaConfig media = flags.mediaConfig;
                            MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig = (media == null ? MediaConfig.DEFAULT : media).mediaFetchHotConfig;
                            z3 = (fetchConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : fetchConfig).deferredCheck;
                        } else {
                            ExperimentValues values = this.config.experimentValues;
                            ClientConfig flags;
                            if (values.cached == null) {
                                RxObservable updates = values.updates;
                                Object fallback = ClientConfig.DEFAULT;
                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxStreamHooks.t;
                                    updates.e(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxFatalErrors.a(e);
                                    RxStreamHooks.a(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = subscriber.e();
                                flags = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                flags = values.cached;
                            }
                            MediaConfig media = flags.mediaConfig;
                            MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig = (media == null ? MediaConfig.DEFAULT : media).mediaFetchHotConfig;
                            z3 = (fetchConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : fetchConfig).legacyDeferredCheck;
                        }
                        // Example: a stored error with deferredParseEnabled false and
                        // legacyDeferredCheck false gives z3 false and z4 true, so the write phase
                        // runs.
                        z4 = !z3;
                    }
                } finally {
                    this.readLock.unlock();
                }
                if (z4) {
                    this.writeLock.lock();
                    try {
                        Throwable th;
                        synchronized (this.stateLock) {
                            th = this.fatalError;
                        }
                        // With no error now, both retry flags are cleared and any pending future
                        // is cancelled. cancel(false) does not interrupt a retry that is already
                        // running. With deferredScheduled false again, a later call may schedule a
                        // new retry.
                        if (th == null) {
                            if (this.deferredScheduled || this.retryNeeded) {
                                this.deferredScheduled = false;
                                this.retryNeeded = false;
                                ScheduledFuture<?> scheduledFuture = this.retryFuture;
                                if (scheduledFuture != null) {
                                    scheduledFuture.cancel(false);
                                    this.retryFuture = null;
                                }
                            }
                        } else {
                            boolean z;
                            // The same flag is chosen as in the read pass. If that flag is now
                            // true, nothing is changed or thrown, and only
                            // sampleQueue.maybeThrowError runs.
                            if (this.deferredParseEnabled) {
                                ExperimentValues values = this.config.experimentValues;
                                ClientConfig flags;
                                if (values.cached == null) {
                                    RxObservable updates = values.updates;
                                    Object fallback = ClientConfig.DEFAULT;
                                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                    try {
                                        RxBiFunction hook = RxStreamHooks.t;
                                        updates.e(subscriber);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        RxFatalErrors.a(e);
                                        RxStreamHooks.a(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = subscriber.e();
                                    flags = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    flags = values.cached;
                                }
                                MediaConfig media = flags.mediaConfig;
                                MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig = (media == null ? MediaConfig.DEFAULT : media).mediaFetchHotConfig;
                                z = (fetchConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : fetchConfig).deferredCheck;
                            } else {
                                ExperimentValues values = this.config.experimentValues;
                                ClientConfig flags;
                                if (values.cached == null) {
                                    RxObservable updates = values.updates;
                                    Object fallback = ClientConfig.DEFAULT;
                                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                    try {
                                        RxBiFunction hook = RxStreamHooks.t;
                                        updates.e(subscriber);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        RxFatalErrors.a(e);
                                        RxStreamHooks.a(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = subscriber.e();
                                    flags = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    flags = values.cached;
                                }
                                MediaConfig media = flags.mediaConfig;
                                MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig = (media == null ? MediaConfig.DEFAULT : media).mediaFetchHotConfig;
                                z = (fetchConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : fetchConfig).legacyDeferredCheck;
                            }
                            if (!z) {
                                boolean z2;
                                // A second pair of flags decides between failing now and retrying
                                // later: timeoutCheck when deferredParseEnabled is set,
                                // legacyTimeoutCheck otherwise.
                                if (this.deferredParseEnabled) {
                                    ExperimentValues values = this.config.experimentValues;
                                    ClientConfig flags;
                                    if (values.cached == null) {
                                        RxObservable updates = values.updates;
                                        Object fallback = ClientConfig.DEFAULT;
                                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                        try {
                                            RxBiFunction hook = RxStreamHooks.t;
                                            updates.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            RxFatalErrors.a(e);
                                            RxStreamHooks.a(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object result = subscriber.e();
                                        flags = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        flags = values.cached;
                                    }
                                    MediaConfig media = flags.mediaConfig;
                                    MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig = (media == null ? MediaConfig.DEFAULT : media).mediaFetchHotConfig;
                                    z2 = (fetchConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : fetchConfig).timeoutCheck;
                                } else {
                                    ExperimentValues values = this.config.experimentValues;
                                    ClientConfig flags;
                                    if (values.cached == null) {
                                        RxObservable updates = values.updates;
                                        Object fallback = ClientConfig.DEFAULT;
                                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                        try {
                                            RxBiFunction hook = RxStreamHooks.t;
                                            updates.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            RxFatalErrors.a(e);
                                            RxStreamHooks.a(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object result = subscriber.e();
                                        flags = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        flags = values.cached;
                                    }
                                    MediaConfig media = flags.mediaConfig;
                                    MediaFetchHotConfigOuterClass.MediaFetchHotConfig fetchConfig = (media == null ? MediaConfig.DEFAULT : media).mediaFetchHotConfig;
                                    z2 = (fetchConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : fetchConfig).legacyTimeoutCheck;
                                }
                                // With the timeout flag false, the stored error is thrown at once,
                                // wrapped in an IOException that has fatalError as its cause.
                                if (!z2) {
                                    throw new IOException("Deferred parse error", th);
                                }
                                // Otherwise at most one retry is scheduled, 30 seconds out, and
                                // only when bufferEndPosition exceeds
                                // sampleQueue.getLargestReadTimestampUs() by at most
                                // 120,000. The error itself is thrown only once retryNeeded is
                                // set.
                                if (this.bufferEndPosition - this.sampleQueue.getLargestReadTimestampUs() <= 120000L && !this.deferredScheduled) {
                                    // Example: a bufferEndPosition of 5,100,000 and a largest read
                                    // timestamp of 5,000,000 leave a gap of 100,000, so a retry is
                                    // scheduled if none is pending. A gap of 200,000 schedules
                                    // nothing. deferredScheduled stops repeated calls from
                                    // stacking up futures.
                                    this.deferredScheduled = true;
                                    this.retryFuture = this.scheduler.schedule(Tracing.wrap(new SampleHolder$$ExternalSyntheticLambda1(this)), 30L, TimeUnit.SECONDS);
                                }
                                // This class only ever sets retryNeeded to false. Until something
                                // else sets it, calls that get here return normally and the error
                                // stays stored.
                                if (this.retryNeeded) {
                                    throw new IOException("Deferred parse error", th);
                                }
                            }
                        }
                    } finally {
                        this.writeLock.unlock();
                    }
                }
            }
            // Runs on every path that has not thrown above, including when clearRetryState is off,
            // so errors held by the queue itself still surface.
            this.sampleQueue.maybeThrowError();
        } catch (Throwable th) {
            // Any Throwable leaves unchanged through sneakyThrow, including the checked
            // IOException, even though the method declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void releaseQueue() {
        // preRelease runs under writeLock, so no read of the queue and no write to it can be in
        // progress while it runs.
        this.writeLock.lock();
        try {
            MediaSampleQueue sampleQueue = this.sampleQueue;
            sampleQueue.preRelease();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void flush() {
        this.writeLock.lock();
        try {
            // A non-empty buffer goes through truncateFrom(0). An empty one only needs
            // playbackReady cleared, bufferEndPosition set to zero and refreshSegmentBounds
            // called.
            if (!this.segments.isEmpty()) {
                truncateFrom(0);
            } else {
                this.playbackReady = false;
                this.bufferEndPosition = 0L;
                refreshSegmentBounds();
            }
            // Marks any half-parsed segment as failed, so its remaining bytes are dropped instead
            // of being written into the flushed queue.
            updateBufferLimit();
            // -9223372036854775807L is Long.MIN_VALUE + 1, the value media3 uses for an unset
            // time, so no seek time is remembered after a flush.
            this.lastSeekTimeUs = -9223372036854775807L;
            MediaSampleQueue sampleQueue = this.sampleQueue;
            // Unlike reset, which calls sampleQueue.reset(true) and applies the start position
            // again, flush releases the queue and leaves startPositionUs as it is.
            sampleQueue.release();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void setStartPositionUs(long j) {
        this.writeLock.lock();
        try {
            setPlaybackPosition(j);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final boolean isReady() {
        this.readLock.lock();
        try {
            return this.sampleQueue.isReady(this.playbackReady);
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final void reset() {
        this.writeLock.lock();
        try {
            ExperimentValues experimentValues = this.config.experimentValues;
            ClientConfig experimentFlags;
            if (experimentValues.cached == null) {
                RxObservable updates = experimentValues.updates;
                Object fallback = ClientConfig.DEFAULT;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    updates.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = subscriber.e();
                experimentFlags = (ClientConfig) (result != null ? result : fallback);
            } else {
                experimentFlags = experimentValues.cached;
            }
            MediaConfig mediaConfig = experimentFlags.mediaConfig;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
            // With clearRetryState on, a reset also forgets any stored parse error and any pending
            // deferred retry. With it off, both survive the reset, and checkDeferredParseError
            // does not look at them either.
            if ((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).clearRetryState) {
                synchronized (this.stateLock) {
                    this.fatalError = null;
                }
                this.deferredScheduled = false;
                this.retryNeeded = false;
                ScheduledFuture<?> scheduledFuture = this.retryFuture;
                if (scheduledFuture != null) {
                    // cancel(false) lets a retry that is already running finish. retryFuture is
                    // set to null so that a later cancel does not act on a finished future.
                    scheduledFuture.cancel(false);
                    this.retryFuture = null;
                }
            }
            LogTag logTag = LogTag.ABR;
            this.streamKey.name();
            String streamId = this.streamId;
            // Clears the buffer the same way flush does, inside the same writeLock hold as the
            // retry cleanup, so no reader sees the retry state cleared while the old segments are
            // still present.
            if (!this.segments.isEmpty()) {
                truncateFrom(0);
            } else {
                this.playbackReady = false;
                this.bufferEndPosition = 0L;
                refreshSegmentBounds();
            }
            updateBufferLimit();
            this.lastSeekTimeUs = -9223372036854775807L;
            // The queue is reset with true as its argument, where flush calls release instead.
            this.sampleQueue.reset(true);
            // Applies the stored startPositionUs again after the queue reset, so the queue gets
            // its start time back. playbackReady can then be set again by the baseOffset rule in
            // setPlaybackPosition.
            setPlaybackPosition(this.startPositionUs);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void updateBufferEnd(BufferedMediaSegment bufferedMediaSegment, long j, long j2) {
        this.writeLock.lock();
        try {
            // Uses the same failed-segment guard as onMetadata, so the buffer end of a failed
            // segment is never recorded.
            if (this.mediaPushReceiver != null) {
                if (this.mediaPushReceiver.segmentFailed) {
                    return;
                }
            }
            super.updateBufferEnd(bufferedMediaSegment, j, j2);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final int readSampleData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        int readData;
        this.readLock.lock();
        try {
            MediaSampleQueue sampleQueue = this.sampleQueue;
            // The largest queued timestamp is captured before the read and is later used to find
            // the segment whose metadataKey becomes active. It is a position in the queue, not the
            // timestamp of the sample just read.
            long readPosition = sampleQueue.getLargestQueuedTimestampUs();
            readData = sampleQueue.read(formatHolder, decoderInputBuffer, i, this.playbackReady);
            // -5 means a format was read
            if (readData == -5) {
                String metadataKey;
                this.readLock.lock();
                try {
                    // The reentrant lock allows taking readLock a second time here. indexOfSegment
                    // returns -1 when no segment matches.
                    int indexOfSegment = indexOfSegment(readPosition);
                    if (indexOfSegment == -1) {
                        metadataKey = null;
                    } else {
                        metadataKey = this.segments.get(indexOfSegment).metadataKey;
                    }
                } finally {
                    this.readLock.unlock();
                }
                // The segment's own metadataKey comes first and requestIdentifier's key second. If
                // both are missing, activeMetadataKey keeps its old value and the format result is
                // still returned. The outer finally still releases the first readLock.
                if (metadataKey == null) {
                    if (this.requestIdentifier == null) {
                        return readData;
                    }
                    metadataKey = this.requestIdentifier.metadataKey;
                }
                this.activeMetadataKey = metadataKey;
            }
        } finally {
            this.readLock.unlock();
        }
        return readData;
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, TrackOutput.CryptoData cryptoData) {
        this.writeLock.lock();
        try {
            // Sample attributes for a failed segment are dropped, as the sample-data writers drop
            // its bytes, so neither part of a failed segment reaches the queue.
            if (this.mediaPushReceiver != null) {
                if (this.mediaPushReceiver.segmentFailed) {
                    return;
                }
            }
            this.sampleQueue.sampleMetadata(j, i, i2, i3, cryptoData);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final int skipSamples(long j) {
        int skipCount;
        this.readLock.lock();
        try {
            MediaSampleQueue sampleQueue = this.sampleQueue;
            // Counts how many samples up to j may be skipped, passing playbackReady as the flag.
            // It then skips exactly that many and returns the count, with both steps in one
            // readLock hold.
            skipCount = sampleQueue.getSkipCount(j, this.playbackReady);
            sampleQueue.skip(skipCount);
        } finally {
            this.readLock.unlock();
        }
        return skipCount;
    }

    @Override
    public final void onFormat(Format format) {
        this.writeLock.lock();
        try {
            MediaSampleQueue sampleQueue = this.sampleQueue;
            // A format equal to the queue's current upstream format is not passed on, so repeated
            // identical formats cause no format change in the queue.
            if (!format.equals(sampleQueue.getUpstreamFormat())) {
                sampleQueue.format(format);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void flushTo(long j) {
        this.writeLock.lock();
        try {
            // Removes nothing. It only sets the queue's sample offset to j.
            this.sampleQueue.setSampleOffsetUs(j);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final boolean switchToSegment(BufferedMediaSegment bufferedMediaSegment, int i, boolean z) {
        boolean tryApplySeek;
        this.writeLock.lock();
        try {
            int size = this.segments.size();
            // i is checked against the size read under the lock. An index out of range throws
            // IndexOutOfBoundsException, with IndexMessages.format(i, size) as its message, before
            // any seek.
            if (i < 0 || i >= size) {
                throw new IndexOutOfBoundsException(IndexMessages.format(i, size));
            }
            // truncateFrom(i) runs only when tryApplySeek accepts the segment. When the seek is
            // refused, nothing is truncated and false is returned.
            if (!tryApplySeek(bufferedMediaSegment, i, z)) {
                tryApplySeek = false;
            } else {
                truncateFrom(i);
                tryApplySeek = true;
            }
        } finally {
            this.writeLock.unlock();
        }
        return tryApplySeek;
    }

    @Override
    public final boolean hasSampleAt(long j) {
        boolean z = false;
        // Long.MAX_VALUE returns false without locking or seeking.
        if (j != Long.MAX_VALUE) {
            this.writeLock.lock();
            try {
                // Changes state rather than only testing it. It may clear retry state, it seeks
                // the queue and it moves the playback position.
                ExperimentValues experimentValues = this.config.experimentValues;
                ClientConfig experimentFlags;
                if (experimentValues.cached == null) {
                    RxObservable updates = experimentValues.updates;
                    Object fallback = ClientConfig.DEFAULT;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        updates.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.e();
                    experimentFlags = (ClientConfig) (result != null ? result : fallback);
                } else {
                    experimentFlags = experimentValues.cached;
                }
                MediaConfig mediaConfig = experimentFlags.mediaConfig;
                MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
                if ((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).clearRetryState) {
                    synchronized (this.stateLock) {
                        this.fatalError = null;
                    }
                    this.deferredScheduled = false;
                    this.retryNeeded = false;
                    ScheduledFuture<?> scheduledFuture = this.retryFuture;
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(false);
                        this.retryFuture = null;
                    }
                }
                // seekTo is called with false as its second argument, and its result is what this
                // method returns.
                z = this.sampleQueue.seekTo(j, false);
                LogTag logTag = LogTag.ABR;
                this.streamKey.name();
                String streamId = this.streamId;
                // The start position moves to j whether or not seekTo succeeded.
                setPlaybackPosition(j);
            } finally {
                this.writeLock.unlock();
            }
        }
        return z;
    }

    @Override
    public final int readSampleData(DataReader sampleInput, int i, boolean z) throws IOException {
        this.writeLock.lock();
        try {
            MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.mediaPushReceiver;
            // Returns 0 for a failed segment without reading anything from sampleInput, so the
            // caller sees that no bytes were taken.
            if (mediaSegmentHolder$MediaPushReceiverImpl != null && mediaSegmentHolder$MediaPushReceiverImpl.segmentFailed) {
                return 0;
            }
            return this.sampleQueue.sampleData(sampleInput, i, z);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void appendSampleData(ParsableByteArray sampleData, int i) {
        this.writeLock.lock();
        try {
            if (this.mediaPushReceiver != null) {
                if (this.mediaPushReceiver.segmentFailed) {
                    return;
                }
            }
            // The ParsableByteArray variant has the same guard, so bytes for a failed segment are
            // dropped.
            this.sampleQueue.sampleData(sampleData, i);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final long seekPositionWithin(long j, SeekParameters seekParameters) {
        this.readLock.lock();
        try {
            // A position that is not inside any held segment is returned unchanged.
            int indexOfSegmentContaining = indexOfSegmentContaining(j);
            if (indexOfSegmentContaining < 0) {
                return j;
            }
            List<BufferedMediaSegment> list = this.segments;
            TimeRangeOuterClass.TimeRange timeRangeOuterClass$TimeRange = list.get(indexOfSegmentContaining).timeRange;
            // Both candidates start as the containing segment's start, converted from its ticks
            // and timescale by TimeRangeMath.ticksToUs. The second is replaced by the next
            // segment's start when there is one.
            long rangeEnd = TimeRangeMath.ticksToUs(timeRangeOuterClass$TimeRange.c, timeRangeOuterClass$TimeRange.e);
            long rangeEnd2 = TimeRangeMath.ticksToUs(timeRangeOuterClass$TimeRange.c, timeRangeOuterClass$TimeRange.e);
            if (indexOfSegmentContaining + 1 < list.size()) {
                TimeRangeOuterClass.TimeRange timeRangeOuterClass$TimeRange2 = list.get(indexOfSegmentContaining + 1).timeRange;
                rangeEnd2 = TimeRangeMath.ticksToUs(timeRangeOuterClass$TimeRange2.c, timeRangeOuterClass$TimeRange2.e);
            }
            // SeekParameters.resolveSeekPositionUs chooses between j and the two segment starts.
            // Example with CLOSEST_SYNC: starts at 10 s and 15 s and a request at 12 s give 10 s.
            // For the last segment both candidates are the same start.
            return seekParameters.resolveSeekPositionUs(j, rangeEnd, rangeEnd2);
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final BufferState getBufferState() {
        this.readLock.lock();
        try {
            // Each call builds new lists, so a returned BufferState never shares them with an
            // earlier or later snapshot.
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            // Utils.buildBufferedRanges receives the segments, the two new empty lists and the
            // config. Those same lists are then handed to BufferState.
            Utils.buildBufferedRanges(this.segments, arrayList, arrayList2, this.config);
            // completedFormats is copied, so formats added later do not show up in this snapshot.
            // A set walltimeOffsetUs is turned into seconds, so 2,500,000 gives 2.5. The unset
            // value gives null.
            return new BufferState(new ArrayList<>(this.completedFormats), arrayList, arrayList2, this.playbackReady, this.walltimeOffsetUs == -9223372036854775807L ? null : Double.valueOf(this.walltimeOffsetUs / 1E06), (Integer) this.bufferSizeSupplier.or(null));
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    protected final BufferedMediaSegment appendSegment(MediaHeaderOuterClass$MediaHeader mediaHeaderOuterClass$MediaHeader, MediaSource$MediaSourceInfo mediaSource$MediaSourceInfo) {
        try {
            BufferedMediaSegment bufferedMediaSegment2;
            this.writeLock.lock();
            try {
                List<BufferedMediaSegment> list = this.segments;
                // An empty buffer takes any header. Otherwise the new segment must follow straight
                // on from the last one.
                if (!list.isEmpty()) {
                    BufferedMediaSegment bufferedMediaSegment = Iterables.getLast(list);
                    // Example: a last segment 41 that is sealed accepts header 42. Header 43,
                    // header 41, or any header while 41 is still unsealed throws. The details
                    // record the received and held sequence numbers and both format ids' c fields.
                    if (!bufferedMediaSegment.sealed || bufferedMediaSegment.sequenceNumber + 1 != mediaHeaderOuterClass$MediaHeader.sequenceNumber) {
                        PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.UNEXPECTED_ERROR);
                        List debugInfo = builder.details;
                        debugInfo.add("c.wrongseg");
                        debugInfo.add(LogHelper.withSuffix(Long.toString(mediaHeaderOuterClass$MediaHeader.sequenceNumber), (byte) 46, "rcv"));
                        debugInfo.add(LogHelper.withSuffix(Long.toString(bufferedMediaSegment.sequenceNumber), (byte) 46, "have"));
                        FormatIdOuterClass.FormatId formatId = mediaHeaderOuterClass$MediaHeader.formatId;
                        debugInfo.add(LogHelper.withSuffix(String.valueOf((long) (formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance() : formatId).c), (byte) 46, "itag"));
                        debugInfo.add(LogHelper.withSuffix(String.valueOf((long) bufferedMediaSegment.formatId.c), (byte) 46, "pItag"));
                        // The inner finally releases writeLock first, then the outer catch passes
                        // the exception on unchanged through sneakyThrow.
                        throw new PlatypusException(builder.errorType, builder.cause, debugInfo);
                    }
                    CacheContext playerConfig = this.config;
                    // A null config skips the flag lookup, and the segment is still appended.
                    if (playerConfig != null) {
                        ConfigGroup configGroup = playerConfig.experimentGroup;
                        if (configGroup.index + 385 >= 0) {
                            boolean enabled = FlagState.INSTANCE.enabled;
                        }
                        boolean enabled = FlagState.INSTANCE.enabled;
                        ExperimentValues experimentValues = configGroup.values;
                        // Without experiment values, onPartialOffset is not called.
                        if (experimentValues != null) {
                            ClientConfig experimentFlags;
                            if (experimentValues.cached == null) {
                                RxObservable updates = experimentValues.updates;
                                Object fallback = ClientConfig.DEFAULT;
                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxStreamHooks.t;
                                    updates.e(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxFatalErrors.a(e);
                                    RxStreamHooks.a(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = subscriber.e();
                                experimentFlags = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                experimentFlags = experimentValues.cached;
                            }
                            ExperimentConfig experimentConfig = experimentFlags.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45842276L);
                            // With flag 45842276 boolean true, the previous segment is passed
                            // TimeRangeMath.ticksToUs of the new header's start ticks and
                            // timescale. A header without a time range uses the default instance.
                            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                                TimeRangeOuterClass.TimeRange timeRange = mediaHeaderOuterClass$MediaHeader.timeRange;
                                long startTicks = (timeRange == null ? TimeRangeOuterClass.TimeRange.getDefaultInstance() : timeRange).c;
                                TimeRangeOuterClass.TimeRange timeRange2 = mediaHeaderOuterClass$MediaHeader.timeRange;
                                onPartialOffset(bufferedMediaSegment, TimeRangeMath.ticksToUs(startTicks, (timeRange2 == null ? TimeRangeOuterClass.TimeRange.getDefaultInstance() : timeRange2).e));
                            }
                        }
                    }
                }
                // The new segment is built from the header, the current requestIdentifier and the
                // source info, and is always added at the end of the list.
                bufferedMediaSegment2 = new BufferedMediaSegment(mediaHeaderOuterClass$MediaHeader, this.requestIdentifier, mediaSource$MediaSourceInfo);
                list.add(bufferedMediaSegment2);
                // refreshSegmentBounds runs after every append while writeLock is still held, so
                // it sees the new segment before any reader can.
                refreshSegmentBounds();
            } finally {
                this.writeLock.unlock();
            }
            return bufferedMediaSegment2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Decides what happens to an incoming segment push, and runs entirely under writeLock. j is
     * the pushed sequence number, j2 is compared with a held segment's content length, and j3 with
     * its bytesBuffered. An empty buffer accepts anything. Exactly last+1 is handled at the bottom.
     * Anything below the first held number or beyond last+1 is a mismatch. A number already held
     * either continues that segment, is rejected, or triggers a switch at that index.
     */
    @Override
    protected final MediaSegmentHolder$SegmentPushAction resolvePushAction(long j, FormatIdOuterClass.FormatId formatIdOuterClass$FormatId, long j2, long j3) {
        // The reentrant writeLock is taken again several times further down, and this outer hold
        // keeps the whole decision atomic.
        this.writeLock.lock();
        try {
            List<BufferedMediaSegment> list = this.segments;
            // With nothing held there is nothing to compare against, so any sequence number,
            // format or offset is accepted.
            if (list.isEmpty()) {
                return MediaSegmentHolder$SegmentPushAction.ACCEPT;
            }
            // Only the first and last held sequence numbers are compared. Example with segments 10
            // to 14 held: 9 and 16 are mismatches, 10 to 14 take the held-number branch, and 15 is
            // last+1.
            long j4 = list.get(0).sequenceNumber;
            long j5 = Iterables.getLast(list).sequenceNumber;
            if (j != 1 + j5) {
                if (j < j4) {
                    // Both mismatch cases add to skipCount, report sabr.mismatch with the received
                    // number and the bound it broke, and call failOnRepeatedSkips before
                    // rejecting. The bound is labelled min here and max below.
                    this.skipCount++;
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                    details.add(new QoeErrorDetail("min", Long.toString(j4)));
                    this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                    failOnRepeatedSkips();
                    return MediaSegmentHolder$SegmentPushAction.REJECT;
                } else if (j > j5 + 1) {
                    // Same handling as the case below the first number, with the last held number
                    // reported as max.
                    this.skipCount++;
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                    details.add(new QoeErrorDetail("max", Long.toString(j5)));
                    this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                    failOnRepeatedSkips();
                    return MediaSegmentHolder$SegmentPushAction.REJECT;
                } else {
                    // appendSegment only ever appends last+1, so every number from first to last
                    // is expected to have a segment. The negative-index check runs only when
                    // DebugChecks.ENABLED.
                    int indexOfSegment = indexOfSegment(j);
                    if (DebugChecks.ENABLED && indexOfSegment < 0) {
                        throw new IllegalStateException();
                    }
                    BufferedMediaSegment bufferedMediaSegment = list.get(indexOfSegment);
                    // The same format and the same content length mean the push continues the held
                    // segment.
                    if (TimeRangeMath.sameFormat(bufferedMediaSegment.formatId, formatIdOuterClass$FormatId) && bufferedMediaSegment.contentLength == j2) {
                        // A sealed segment is already complete, so a repeat of it is rejected
                        // without any report.
                        if (bufferedMediaSegment.sealed) {
                            return MediaSegmentHolder$SegmentPushAction.REJECT;
                        }
                        AtomicInteger bufferedCount = bufferedMediaSegment.bytesBuffered;
                        // The offset j3 may not go past what is already buffered. Example: with
                        // 4,000 bytes buffered, an offset of 5,000 is rejected with badoffset,
                        // while an offset of 3,000 or 4,000 continues the segment.
                        if (j3 > bufferedCount.get()) {
                            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                            ArrayList details = builder.details;
                            details.add(new QoeErrorDetail("c", "badoffset"));
                            details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                            details.add(new QoeErrorDetail("buffered", Integer.toString(bufferedCount.get())));
                            details.add(new QoeErrorDetail("offset", Long.toString(j3)));
                            this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                            return MediaSegmentHolder$SegmentPushAction.REJECT;
                        }
                        // The continue action carries false and the held segment itself, not a new
                        // segment.
                        return new MediaSegmentHolder$SegmentPushAction(false, bufferedMediaSegment);
                    } else if (j3 > 0) {
                        // A push that differs from the held segment can only replace it from its
                        // start, so a non-zero offset is reported as nomatch and rejected.
                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                        ArrayList details = builder.details;
                        details.add(new QoeErrorDetail("c", "nomatch"));
                        details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                        this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                        return MediaSegmentHolder$SegmentPushAction.REJECT;
                    } else if (bufferedMediaSegment.sealed) {
                        // A differing push for a sealed segment tries a switch that may be
                        // refused. For an unsealed segment the code below forces it.
                        ConfigGroup configGroup = this.config.switchExperimentGroup;
                        if (configGroup.index + 264 >= 0) {
                            boolean enabled = FlagState.INSTANCE.enabled;
                        }
                        boolean enabled = FlagState.INSTANCE.enabled;
                        ExperimentValues experimentValues = configGroup.values;
                        if (experimentValues != null) {
                            ClientConfig experimentFlags;
                            if (experimentValues.cached == null) {
                                RxObservable updates = experimentValues.updates;
                                Object fallback = ClientConfig.DEFAULT;
                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxStreamHooks.t;
                                    updates.e(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxFatalErrors.a(e);
                                    RxStreamHooks.a(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = subscriber.e();
                                experimentFlags = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                experimentFlags = experimentValues.cached;
                            }
                            ExperimentConfig experimentConfig = experimentFlags.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45721040L);
                            // Preferred-switch path, taken only when flag 45721040 is boolean true
                            // and switchEnabled is set. If a later segment exists, a non-forced
                            // seek to the next one must succeed first. After that the buffer is
                            // truncated at this index without a seek of its own, and the same flag
                            // that onSwitched sets is set here.
                            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && this.switchEnabled) {
                                if (indexOfSegment < list.size() - 1) {
                                    int i2 = indexOfSegment + 1;
                                    BufferedMediaSegment bufferedMediaSegment2 = list.get(i2);
                                    boolean nextSwitched;
                                    // This takes the writeLock that is already held once more. The
                                    // bounds check cannot fail here, because the test above keeps
                                    // i2 below the size.
                                    this.writeLock.lock();
                                    try {
                                        int size = this.segments.size();
                                        if (i2 >= size) {
                                            throw new IndexOutOfBoundsException(IndexMessages.format(i2, size));
                                        }
                                        // The seek aims at the segment after the held one. If it
                                        // is refused, sabr.switchfail is reported and the push is
                                        // rejected before truncateFrom(indexOfSegment) runs.
                                        if (!tryApplySeek(bufferedMediaSegment2, i2, false)) {
                                            nextSwitched = false;
                                        } else {
                                            truncateFrom(i2);
                                            nextSwitched = true;
                                        }
                                    } finally {
                                        this.writeLock.unlock();
                                    }
                                    if (!nextSwitched) {
                                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
                                        ArrayList details = builder.details;
                                        details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                                        this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                                        return MediaSegmentHolder$SegmentPushAction.REJECT;
                                    }
                                }
                                truncateFrom(indexOfSegment);
                                this.writeLock.lock();
                                try {
                                    this.sampleQueue.requireUpstreamFormatAdjustment();
                                } finally {
                                    this.writeLock.unlock();
                                }
                                return MediaSegmentHolder$SegmentPushAction.ACCEPT;
                            }
                        }
                        // Default sealed path: a non-forced seek to the held segment, with
                        // truncateFrom at its index only when the seek succeeds.
                        boolean switched = true;
                        this.writeLock.lock();
                        try {
                            int size = this.segments.size();
                            // A negative index is reported as -1 in the bounds message, and the
                            // check throws before any seek.
                            if (indexOfSegment < 0 || indexOfSegment >= size) {
                                throw new IndexOutOfBoundsException(IndexMessages.format(indexOfSegment < 0 ? -1 : indexOfSegment, size));
                            }
                            if (!tryApplySeek(bufferedMediaSegment, indexOfSegment, false)) {
                                switched = false;
                            } else {
                                truncateFrom(indexOfSegment);
                            }
                        } finally {
                            this.writeLock.unlock();
                        }
                        // switched becomes false only when tryApplySeek refuses the seek. In that
                        // case sabr.switchfail is reported and the push is rejected.
                        if (switched) {
                            return MediaSegmentHolder$SegmentPushAction.ACCEPT;
                        }
                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
                        ArrayList details = builder.details;
                        details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                        this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                        return MediaSegmentHolder$SegmentPushAction.REJECT;
                    } else {
                        // A differing push for an unsealed segment is reported as
                        // sabr.switchforce, and then a forced seek is made at that index.
                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchforce");
                        ArrayList details = builder.details;
                        details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                        this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                        boolean z = false;
                        this.writeLock.lock();
                        try {
                            int size = this.segments.size();
                            if (indexOfSegment < 0 || indexOfSegment >= size) {
                                throw new IndexOutOfBoundsException(IndexMessages.format(indexOfSegment < 0 ? -1 : indexOfSegment, size));
                            }
                            if (tryApplySeek(bufferedMediaSegment, indexOfSegment, true)) {
                                truncateFrom(indexOfSegment);
                                z = true;
                            }
                        } finally {
                            this.writeLock.unlock();
                        }
                        // The forced seek is expected to succeed here. If it is refused, the
                        // result is an IllegalStateException rather than REJECT, and the finally
                        // blocks still release writeLock.
                        if (!z) {
                            throw new IllegalStateException();
                        }
                        return MediaSegmentHolder$SegmentPushAction.ACCEPT;
                    }
                }
            } else if (j3 > 0) {
                // The next segment (last+1) must start at offset 0. A positive offset is reported
                // as unexpectedoffset and rejected. An offset of 0 or less is accepted, and
                // appendSegment then adds the segment.
                Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                ArrayList details = builder.details;
                details.add(new QoeErrorDetail("c", "unexpectedoffset"));
                details.add(new QoeErrorDetail("rcv", Long.toString(j)));
                this.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(builder.code, details), false));
                return MediaSegmentHolder$SegmentPushAction.REJECT;
            } else {
                return MediaSegmentHolder$SegmentPushAction.ACCEPT;
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final MediaSource$MediaSourceInfo getMediaSourceInfo(long j) {
        this.readLock.lock();
        try {
            // Scans the list in order, and the first segment with sequence number j supplies its
            // source info, which may itself be null.
            for (BufferedMediaSegment bufferedMediaSegment : this.segments) {
                if (bufferedMediaSegment.sequenceNumber == j) {
                    return bufferedMediaSegment.sourceInfo;
                }
            }
            ConfigGroup configGroup = this.config.experimentGroup;
            if (configGroup.index + 287 >= 0) {
                boolean enabled = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues experimentValues = configGroup.values;
            if (experimentValues != null) {
                ClientConfig experimentFlags;
                if (experimentValues.cached == null) {
                    RxObservable updates = experimentValues.updates;
                    Object fallback = ClientConfig.DEFAULT;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        updates.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.e();
                    experimentFlags = (ClientConfig) (result != null ? result : fallback);
                } else {
                    experimentFlags = experimentValues.cached;
                }
                ExperimentConfig experimentConfig = experimentFlags.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45714599L);
                // When no held segment matches, the cached msiCache info is returned only for j ==
                // 0 with flag 45714599 set to boolean true, and null is returned when there is no
                // cache. Every other miss returns null, including when configGroup.values is null.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && j == 0) {
                    MediaSegmentHolder$MsiCache msiCache = this.msiCache;
                    return msiCache != null ? msiCache.mediaSourceInfo : null;
                }
            }
            return null;
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final void skipToNextSegment(long j) {
        this.writeLock.lock();
        try {
            // j must fall inside a held segment. If it does not, or if that segment is the last
            // one, nothing happens.
            int indexOfSegmentContaining = indexOfSegmentContaining(j);
            if (indexOfSegmentContaining < 0) {
                return;
            }
            int i = indexOfSegmentContaining + 1;
            this.writeLock.lock();
            try {
                List<BufferedMediaSegment> list = this.segments;
                // The size is read again under the nested hold, and a containing segment that is
                // last in the list returns here without a seek.
                if (i >= list.size()) {
                    return;
                }
                BufferedMediaSegment bufferedMediaSegment = list.get(i);
                boolean z;
                this.writeLock.lock();
                try {
                    int size = list.size();
                    if (i >= size) {
                        throw new IndexOutOfBoundsException(IndexMessages.format(i, size));
                    }
                    // The seek to the next segment is forced, and the buffer is truncated at its
                    // index only if the seek succeeds.
                    if (!tryApplySeek(bufferedMediaSegment, i, true)) {
                        z = false;
                    } else {
                        truncateFrom(i);
                        z = true;
                    }
                } finally {
                    this.writeLock.unlock();
                }
                if (z) {
                    MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.mediaPushReceiver;
                    if (mediaSegmentHolder$MediaPushReceiverImpl != null) {
                        MediaParser$MediaParserInterface parserInterface = mediaSegmentHolder$MediaPushReceiverImpl.parser;
                        if (parserInterface != null) {
                            BufferedMediaSegment peekSegment = parserInterface.getSegment();
                            // Example: the switch target has sequence number 20. A parser still on
                            // 21 is marked failed, so its later bytes are dropped, while a parser
                            // on 19 is not marked.
                            if (peekSegment != null && peekSegment.sequenceNumber >= bufferedMediaSegment.sequenceNumber) {
                                mediaSegmentHolder$MediaPushReceiverImpl.segmentFailed = true;
                                parserInterface.markPending();
                            }
                        }
                    }
                }
            } finally {
                this.writeLock.unlock();
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void resetAndStop() {
        this.writeLock.lock();
        try {
            // SampleHolder.resetAndStop runs entirely inside writeLock, so no read and no push
            // overlaps it.
            super.resetAndStop();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void forceSwitchAt(int i) {
        boolean z;
        this.writeLock.lock();
        try {
            List<BufferedMediaSegment> list = this.segments;
            // An index at or past the current size returns with no change and no error. The nested
            // bounds check repeats the same test.
            if (i < list.size()) {
                BufferedMediaSegment bufferedMediaSegment = list.get(i);
                this.writeLock.lock();
                try {
                    int size = list.size();
                    if (i >= size) {
                        throw new IndexOutOfBoundsException(IndexMessages.format(i, size));
                    }
                    // A forced seek and truncation, then the same parser handling as in
                    // skipToNextSegment.
                    if (tryApplySeek(bufferedMediaSegment, i, true)) {
                        truncateFrom(i);
                        z = true;
                    } else {
                        z = false;
                    }
                } finally {
                    this.writeLock.unlock();
                }
                if (z) {
                    MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.mediaPushReceiver;
                    if (mediaSegmentHolder$MediaPushReceiverImpl != null) {
                        MediaParser$MediaParserInterface parserInterface = mediaSegmentHolder$MediaPushReceiverImpl.parser;
                        if (parserInterface != null) {
                            BufferedMediaSegment peekSegment = parserInterface.getSegment();
                            // The in-progress segment is marked failed only when its sequence
                            // number is at or past the switch target's, so earlier data still
                            // being parsed is kept.
                            if (peekSegment != null && peekSegment.sequenceNumber >= bufferedMediaSegment.sequenceNumber) {
                                mediaSegmentHolder$MediaPushReceiverImpl.segmentFailed = true;
                                parserInterface.markPending();
                            }
                        }
                    }
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void switchToPosition(long j) {
        boolean z;
        this.writeLock.lock();
        try {
            // skipToNextSegment moves to the segment after the one containing j. This method
            // switches to the segment that indexOfSegment returns for j itself, and does nothing
            // when that result is negative.
            int indexOfSegment = indexOfSegment(j);
            if (indexOfSegment < 0) {
                return;
            }
            this.writeLock.lock();
            try {
                List<BufferedMediaSegment> list = this.segments;
                if (indexOfSegment >= list.size()) {
                    return;
                }
                BufferedMediaSegment bufferedMediaSegment = list.get(indexOfSegment);
                this.writeLock.lock();
                try {
                    int size = list.size();
                    if (indexOfSegment >= size) {
                        throw new IndexOutOfBoundsException(IndexMessages.format(indexOfSegment, size));
                    }
                    // The seek is forced, as in forceSwitchAt, and the truncation runs only if it
                    // succeeds.
                    if (tryApplySeek(bufferedMediaSegment, indexOfSegment, true)) {
                        truncateFrom(indexOfSegment);
                        z = true;
                    } else {
                        z = false;
                    }
                } finally {
                    this.writeLock.unlock();
                }
                if (z) {
                    MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.mediaPushReceiver;
                    if (mediaSegmentHolder$MediaPushReceiverImpl != null) {
                        MediaParser$MediaParserInterface parserInterface = mediaSegmentHolder$MediaPushReceiverImpl.parser;
                        if (parserInterface != null) {
                            BufferedMediaSegment peekSegment = parserInterface.getSegment();
                            // A parser at or past the new segment's sequence number is marked
                            // failed and set pending, so its remaining bytes are discarded by the
                            // guarded writers.
                            if (peekSegment != null && peekSegment.sequenceNumber >= bufferedMediaSegment.sequenceNumber) {
                                mediaSegmentHolder$MediaPushReceiverImpl.segmentFailed = true;
                                parserInterface.markPending();
                            }
                        }
                    }
                }
            } finally {
                this.writeLock.unlock();
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
