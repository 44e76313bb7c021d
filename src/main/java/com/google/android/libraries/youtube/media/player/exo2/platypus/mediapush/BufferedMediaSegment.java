/*
 * Tracks one media segment as its samples are pushed: running byte and sample counts, the earliest
 * and latest sample times, and a list of (sample index, time) entries used for lookups. Timing
 * comes from the header's TimeRange when it carries a duration and from the recorded sample times
 * otherwise. Writers call addSample or recordSample until the segment is sealed, and truncateFrom
 * can cut trailing samples. Readers then ask for the buffered duration, the end position or the
 * time range. Access to the sample list is synchronized on the instance, while the counters are
 * atomic and the time bounds are volatile.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.TimeRangeBuilder;
import unnamed.TimeRangeMath;

class BufferedMediaSegment {
    public final MediaSource$MediaSourceInfo sourceInfo;
    /**
     * Holds the sentinel -9223372036854775807 until the first sample is recorded; every reader
     * checks for it before using the value.
     */
    public volatile long startTimeUs = -9223372036854775807L;
    private volatile long endTimeUs = -9223372036854775807L;
    public final AtomicLong remainingBytes = new AtomicLong(0);
    public final AtomicInteger pendingSamples = new AtomicInteger(0);
    public final AtomicInteger sampleCount = new AtomicInteger(0);
    public volatile boolean sealed = false;
    public volatile boolean truncated = false;
    public final AtomicLong loadedUntilMs = new AtomicLong(0);
    /** Bytes of the segment pushed so far; complete when it reaches contentLength. */
    public final AtomicInteger bytesBuffered = new AtomicInteger(0);
    /** Set when a push that starts inside this empty segment moved its start; by startOffsetUs. */
    public volatile boolean startAdjusted = false;
    public final AtomicLong startOffsetUs = new AtomicLong(0);
    public final TimeRangeOuterClass.TimeRange timeRange;
    /** The metadata embedded in the segment, in arrival order. */
    public final CopyOnWriteArrayList embeddedMetadata = new CopyOnWriteArrayList();
    /**
     * Guarded by this object's monitor. Entries are appended in arrival order, so index 0 is the
     * earliest stored sample.
     */
    private final List samples = new ArrayList();
    final FormatIdOuterClass.FormatId formatId;
    final long baseTimeUs;
    final long segmentIndex;
    final long sequenceNumber;
    final long contentLength;
    public final String metadataKey;

    /**
     * Throws IllegalStateException when the header is marked not bufferable. A missing format ID
     * or time range falls back to the default instance, and a null request identifier leaves
     * metadataKey null.
     */
    public BufferedMediaSegment(MediaHeaderOuterClass$MediaHeader mediaHeader, RequestIdentifierOuterClass$RequestIdentifier requestIdentifier, MediaSource$MediaSourceInfo sourceInfo) {
        if (!mediaHeader.notBufferable) {
            FormatIdOuterClass.FormatId headerFormatId = mediaHeader.formatId;
            this.formatId = headerFormatId != null ? headerFormatId : FormatIdOuterClass.FormatId.getDefaultInstance();
            this.segmentIndex = mediaHeader.segmentIndex;
            this.baseTimeUs = mediaHeader.baseTimeUs;
            TimeRangeOuterClass.TimeRange headerTimeRange = mediaHeader.timeRange;
            this.timeRange = headerTimeRange != null ? headerTimeRange : TimeRangeOuterClass.TimeRange.getDefaultInstance();
            this.sequenceNumber = mediaHeader.sequenceNumber;
            this.contentLength = mediaHeader.contentLength;
            this.metadataKey = requestIdentifier == null ? null : requestIdentifier.metadataKey;
            this.sourceInfo = sourceInfo;
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Returns -1 when no sample has been stored with an index.
     */
    final int firstSampleIndex() {
        synchronized (this) {
            List list = this.samples;
            if (list.isEmpty()) {
                return -1;
            }
            return ((BufferedMediaSegment$BufferedSample) list.get(0)).sampleIndex;
        }
    }

    /**
     * The remainingBytes counter is returned as is when it is positive or the segment is
     * truncated, before any time math. With no recorded times or zero samples the result is 0. A
     * sealed segment whose TimeRange has a duration uses that duration. Otherwise samples at 0,
     * 1000, 2000 and 3000 us give count 4, interval 1000 and a result of 4000. A single sample
     * yields 0 because no interval can be derived.
     */
    final long getBufferedDuration() {
        long bufferedSize = this.remainingBytes.get();
        if (bufferedSize > 0 || this.truncated) {
            return bufferedSize;
        }
        long count = this.sampleCount.get();
        if (this.endTimeUs == -9223372036854775807L || this.startTimeUs == -9223372036854775807L || count == 0) {
            return 0L;
        }
        if (this.sealed) {
            TimeRangeOuterClass.TimeRange range = this.timeRange;
            if ((range.b & 2) != 0) {
                return TimeRangeMath.ticksToUs(range.d, range.e);
            }
        }
        if (count == 1) {
            return 0L;
        }
        // Adds one average sample interval to the span between the first and last sample.
        long interval = (this.endTimeUs - this.startTimeUs) / (count - 1);
        return this.endTimeUs - this.startTimeUs + interval;
    }

    /**
     * When the segment is not truncated and the TimeRange has a duration, the end is start plus
     * duration converted to microseconds. In every other case it is the converted start plus
     * getBufferedDuration.
     */
    final long getEndPositionUs() {
        if (!this.truncated) {
            TimeRangeOuterClass.TimeRange range = this.timeRange;
            if ((range.b & 2) != 0) {
                return TimeRangeMath.ticksToUs(range.c + range.d, range.e);
            }
        }
        TimeRangeOuterClass.TimeRange range2 = this.timeRange;
        return TimeRangeMath.ticksToUs(range2.c, range2.e) + getBufferedDuration();
    }

    /**
     * Returns the stored range when it has a duration. Otherwise it builds a new range with
     * timescale 1000000, the start converted from ticks and the duration from getBufferedDuration,
     * so start and duration are in the same unit.
     */
    final TimeRangeOuterClass.TimeRange getTimeRange() {
        TimeRangeOuterClass.TimeRange range = this.timeRange;
        if ((range.b & 2) != 0) {
            return range;
        }
        TimeRangeBuilder timeRangeBuilder = (TimeRangeBuilder) TimeRangeOuterClass.TimeRange.DEFAULT_INSTANCE.newBuilderForType();
        long start = TimeRangeMath.ticksToUs(range.c, range.e);
        timeRangeBuilder.ensureMutable();
        TimeRangeOuterClass.TimeRange range2 = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
        range2.b |= 1;
        range2.c = start;
        long bufferedDuration = getBufferedDuration();
        timeRangeBuilder.ensureMutable();
        TimeRangeOuterClass.TimeRange range3 = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
        range3.b |= 2;
        range3.d = bufferedDuration;
        timeRangeBuilder.ensureMutable();
        TimeRangeOuterClass.TimeRange range4 = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
        range4.b |= 4;
        range4.e = 1000000;
        return (TimeRangeOuterClass.TimeRange) timeRangeBuilder.build();
    }

    /**
     * Takes a sample time in microseconds and a byte size, and fails with IllegalStateException
     * once the segment is sealed. The first sample sets both bounds and later ones only widen
     * them, so samples that arrive out of order still give the true minimum and maximum.
     */
    final void recordSample(long j, long j2) {
        if (!this.sealed) {
            this.remainingBytes.addAndGet(j2);
            this.sampleCount.incrementAndGet();
            if (this.startTimeUs == -9223372036854775807L || j < this.startTimeUs) {
                this.startTimeUs = j;
            }
            if (this.endTimeUs == -9223372036854775807L || j > this.endTimeUs) {
                this.endTimeUs = j;
                return;
            }
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Counts the sample through recordSample. An index of -1 is counted but not stored, so index
     * lookups can never find it.
     */
    final synchronized void addSample(long j, long j2, int i) {
        recordSample(j, j2);
        if (i != -1) {
            this.samples.add(new BufferedMediaSegment$BufferedSample(i, j));
        }
    }

    /**
     * Drops the sample with index i and everything after it, resets the count, and recomputes the
     * bounds from what remains (sentinels if nothing remains). After the clear, the list size
     * equals the loop counter, so the loop ends. The segment is marked truncated and
     * remainingBytes is overwritten with j even when the index is not found.
     */
    final synchronized void truncateFrom(int i, long j) {
        List list = this.samples;
        int i2 = 0;
        while (true) {
            if (i2 >= list.size()) {
                break;
            } else if (((BufferedMediaSegment$BufferedSample) list.get(i2)).sampleIndex == i) {
                list.subList(i2, list.size()).clear();
                this.sampleCount.set(list.size());
                long j2 = -9223372036854775807L;
                long j3 = -9223372036854775807L;
                for (Object obj : list) {
                    BufferedMediaSegment$BufferedSample bufferedSample = (BufferedMediaSegment$BufferedSample) obj;
                    if (j3 == -9223372036854775807L || bufferedSample.timeUs < j3) {
                        j3 = bufferedSample.timeUs;
                    }
                    if (j2 == -9223372036854775807L || bufferedSample.timeUs > j2) {
                        j2 = bufferedSample.timeUs;
                    }
                }
                this.startTimeUs = j3;
                this.endTimeUs = j2;
            } else {
                i2++;
            }
        }
        this.truncated = true;
        this.remainingBytes.set(j);
    }

    final boolean hasSamples() {
        boolean z;
        synchronized (this) {
            z = !this.samples.isEmpty();
        }
        return z;
    }

    /**
     * Returns the index of the first stored sample, in insertion order, whose time is at or after
     * j less 1000 us of slack. For j = 5000, samples at 3000 and 4200 give the index of the 4200
     * sample. Returns -1 when no sample qualifies.
     */
    final int findSampleIndexAt(long j) {
        synchronized (this) {
            Iterator it = this.samples.iterator();
            while (it.hasNext()) {
                BufferedMediaSegment$BufferedSample bufferedSample = (BufferedMediaSegment$BufferedSample) it.next();
                if (bufferedSample.timeUs >= j - 1000 && bufferedSample.sampleIndex != -1) {
                    return bufferedSample.sampleIndex;
                }
            }
            return -1;
        }
    }
}
