/*
 * Buffers caption bytes for the text track and hands each finished segment to a CaptionProcessor.
 * readSampleData and appendSampleData append incoming bytes to captionBuffer. updateBufferEnd then
 * calls writeCaptionSegment, which parses the accumulated bytes, clears the buffer, records the
 * sample on the segment and moves bufferEndPosition. Discards, resets and segment switches are
 * passed to the processor when one is set, and two remote experiment flags change the locking and
 * discard behaviour. The processor field is volatile and may be null, so each use reads it once
 * into a local and checks it.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;

import java.time.Duration;
import java.util.Collections;
import java.util.Optional;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.List;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.TrackOutput;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import unnamed.CacheContext;
import unnamed.EventConsumer;
import unnamed.ExperimentSnapshot;
import unnamed.CaptionParseException;
import unnamed.CaptionProcessor;
import unnamed.ConfigValue;
import unnamed.ErrorBuilder;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentValues;
import unnamed.FlagState;
import unnamed.SegmentCache;
import unnamed.TimeRangeMath;
import unnamed.TrackType;
import unnamed.ImmutableByteString;
import unnamed.RxObservable;
import unnamed.RxFatalErrors;
import unnamed.RxBiFunction;
import unnamed.RxBlockingBaseObserver;
import unnamed.RxBlockingFirstObserver;
import unnamed.RxStreamHooks;

public class CaptionMediaSegmentHolder extends MediaSegmentHolder {
    /**
     * Set from outside. While it is null, bytes are still buffered and samples still counted, but
     * nothing is parsed.
     */
    public volatile CaptionProcessor captionProcessor;
    /**
     * Accumulates raw caption bytes for the current segment. It is cleared by writeCaptionSegment,
     * by onFlush and when a segment has failed.
     */
    private final ByteString.Output captionBuffer;
    private final boolean experimentEnabled;

    /**
     * Reads a boolean experiment flag once into experimentEnabled. The flag defaults to false when
     * the flag values, the config or the entry are missing or not boolean. The constructor then
     * checks playback readiness for the start position j.
     */
    public CaptionMediaSegmentHolder(EventConsumer atxValue, long j, long j2, String str, SegmentCache segmentCache, CacheContext cacheContext, StartPositionTracker startPositionTracker, Long l) {
        super(TrackType.TRACK_TYPE_TEXT, atxValue, j2, str, segmentCache, cacheContext, startPositionTracker, l);
        ImmutableByteString emptyBytes = ImmutableByteString.d;
        this.captionBuffer = ByteString.newOutput(128);
        ExperimentSnapshot experimentFlags = cacheContext.snapshot;
        if (experimentFlags.version + 61 >= 0) {
            boolean flagsEnabled = FlagState.current.enabled;
        }
        boolean flagsEnabled = FlagState.current.enabled;
        ExperimentValues experimentValues = experimentFlags.values;
        boolean z = false;
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            // Uses the cached config when present. Otherwise it subscribes to the config source
            // and takes the value it emits, falling back to the default instance when nothing is
            // emitted.
            if (experimentValues.cachedConfig == null) {
                RxObservable configSource = experimentValues.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    configSource.e(subscriber);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th) {
                    // Any failure other than a NullPointerException goes to the error hooks and is
                    // then rethrown wrapped in a NullPointerException, with the original as its
                    // cause.
                    RxFatalErrors.a(th);
                    RxStreamHooks.a(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e = subscriber.e();
                experimentConfig2 = (ClientConfig) (e != null ? e : defaultConfig);
            } else {
                experimentConfig2 = experimentValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = experimentConfig2.flagConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45866652L);
            if (configValue != null && configValue.valueCase == 1) {
                z = ((Boolean) configValue.value).booleanValue();
            }
        }
        this.experimentEnabled = z;
        int timescale = TimeRangeMath.DEFAULT;
        updatePlaybackReady(j);
    }

    /**
     * Parses and commits one segment, where j is the sample time in microseconds and j2 is its
     * byte size.
     */
    private final void writeCaptionSegment(BufferedMediaSegment bufferedMediaSegment, long j, long j2) {
        ByteString.Output buffer = this.captionBuffer;
        int size = buffer.size();
        ParsableByteArray captionData;
        // Copies the buffered bytes into a new array. An empty buffer gives null data, and size
        // stays 0.
        if (size > 0) {
            Object emptyData = Util.EMPTY_BYTE_ARRAY;
            ByteString bytes = buffer.toByteString();
            int length = bytes.size();
            byte[] data;
            if (length == 0) {
                data = Internal.EMPTY_BYTE_ARRAY;
            } else {
                data = new byte[length];
                bytes.copyTo(data, 0, 0, length);
            }
            captionData = new ParsableByteArray(data);
        } else {
            captionData = null;
        }
        // Converts microseconds to a Duration through nanoseconds, so 2500 us becomes 2.5 ms.
        Duration ofNanos = Duration.ofNanos((j * 1000) - 0);
        CaptionProcessor processor = this.captionProcessor;
        // Parsing is skipped when there is no processor or the byte size is not positive. The
        // bytes are still dropped and the sample still recorded below.
        if (processor != null && j2 > 0) {
            try {
                // Keeps the catch below legal for the checked exception.
                if (false) {
                    throw (CaptionParseException) null;
                }
                processor.parse(captionData, bufferedMediaSegment.formatId.c, ofNanos, size);
            } catch (CaptionParseException e) {
                // Builds a non-fatal error whose details join the error name and the segment
                // index. Error code 3 on segment 7 gives c.CaptionDataNull;rcv.7.
                StringBuilder sb = new StringBuilder("c.");
                int errorCode = e.errorCode;
                if (errorCode == 0) {
                    throw null;
                }
                String str;
                switch (errorCode - 1) {
                    case 0:
                        str = "MdatParseError";
                        break;
                    case 1:
                        str = "OffsetZeroError";
                        break;
                    case 2:
                        str = "CaptionDataNull";
                        break;
                    case 3:
                        str = "CueRangeFailure";
                        break;
                    case 4:
                        str = "ProcessorNullError";
                        break;
                    case 5:
                        str = "WebvttUnsupported";
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                sb.append(str);
                sb.append(";rcv.");
                sb.append(bufferedMediaSegment.segmentIndex);
                ErrorBuilder errorBuilder = new ErrorBuilder("captions.unparseable");
                errorBuilder.timeMs = Optional.of(Long.valueOf(ofNanos.toMillis()));
                errorBuilder.detail = sb.toString();
                errorBuilder.cause = e;
                errorBuilder.fatal = false;
                this.eventConsumer.accept(errorBuilder.build());
            }
        }
        // Runs after both success and parse failure, so old bytes never carry into the next
        // segment. The sample is then recorded, and the buffer end moves to the segment start plus
        // its buffered duration.
        this.captionBuffer.reset();
        bufferedMediaSegment.recordSample(j, j2);
        TimeRangeOuterClass.TimeRange timeRange = bufferedMediaSegment.timeRange;
        this.bufferEndPosition = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) + bufferedMediaSegment.getBufferedDuration();
    }

    /**
     * With the experiment on, calls before trimThreshold are ignored. Other calls compare the
     * segment count before and after the parent's discard, under the lock, and notify the
     * processor only if a segment was removed. With the experiment off, the processor is always
     * notified. Positions arrive in microseconds and are passed on in milliseconds.
     */
    @Override
    public final void discardBefore(long j) {
        CaptionProcessor processor;
        if (this.experimentEnabled) {
            if (j >= this.trimThreshold) {
                int size;
                int sizeAfter;
                synchronized (this) {
                    List list = this.segments;
                    size = list.size();
                    super.discardBefore(j);
                    sizeAfter = list.size();
                }
                processor = this.captionProcessor;
                if (sizeAfter < size && processor != null) {
                    processor.onDiscard(Duration.ofMillis(j / 1000));
                    return;
                }
                return;
            }
            return;
        }
        super.discardBefore(j);
        processor = this.captionProcessor;
        if (processor != null) {
            processor.onDiscard(Duration.ofMillis(j / 1000));
        }
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        CaptionProcessor processor = this.captionProcessor;
        if (processor != null) {
            processor.reset();
        }
    }

    /**
     * Reads a second flag on every call, the same way the constructor does. When the flag is true,
     * the work runs under the lock, and the buffer is cleared instead of written if the push
     * receiver reports a failed segment. Otherwise the write runs without the lock.
     */
    @Override
    public final void updateBufferEnd(BufferedMediaSegment bufferedMediaSegment, long j, long j2) {
        ExperimentSnapshot experimentFlags = this.config.snapshot;
        if (experimentFlags.version + 60 >= 0) {
            boolean flagsEnabled = FlagState.current.enabled;
        }
        boolean flagsEnabled = FlagState.current.enabled;
        ExperimentValues experimentValues = experimentFlags.values;
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            if (experimentValues.cachedConfig == null) {
                RxObservable configSource = experimentValues.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    configSource.e(subscriber);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th) {
                    RxFatalErrors.a(th);
                    RxStreamHooks.a(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e = subscriber.e();
                experimentConfig2 = (ClientConfig) (e != null ? e : defaultConfig);
            } else {
                experimentConfig2 = experimentValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = experimentConfig2.flagConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45853402L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                synchronized (this) {
                    MediaSegmentHolder$MediaPushReceiverImpl receiver = this.mediaPushReceiver;
                    if (receiver != null && receiver.segmentFailed) {
                        this.captionBuffer.reset();
                        return;
                    }
                    writeCaptionSegment(bufferedMediaSegment, j, j2);
                    return;
                }
            }
        }
        writeCaptionSegment(bufferedMediaSegment, j, j2);
    }

    @Override
    public final void onFlush() {
        // Drops any partial caption bytes without parsing them.
        this.captionBuffer.reset();
    }

    /**
     * Clears all segments, marks playback not ready and zeroes bufferEndPosition before refreshing
     * the bounds, so the holder behaves as empty.
     */
    public final synchronized void clearSegments() {
        this.segments.clear();
        this.playbackReady = false;
        this.bufferEndPosition = 0L;
        refreshSegmentBounds();
    }

    /**
     * Does nothing; this holder does not use per-sample metadata.
     */
    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, TrackOutput.CryptoData metadata) {
    }

    /**
     * Becomes ready once baseOffset is positive and j is no more than 10000 below it. With
     * baseOffset 50000, j = 40000 sets the flag and j = 39999 does not. This method never clears
     * the flag.
     */
    public final synchronized void updatePlaybackReady(long j) {
        if (this.baseOffset > 0 && (j >= this.baseOffset + (-10000))) {
            this.playbackReady = true;
        }
    }

    @Override
    public final void onFormat(Format trackFormat) {
    }

    @Override
    public final void flushTo(long j) {
    }

    /**
     * Always returns true, whatever the parent reports, and tells the processor the new segment's
     * start in milliseconds.
     */
    @Override
    public final synchronized boolean switchToSegment(BufferedMediaSegment bufferedMediaSegment, int i, boolean z) {
        super.switchToSegment(bufferedMediaSegment, i, z);
        CaptionProcessor processor = this.captionProcessor;
        if (processor != null) {
            TimeRangeOuterClass.TimeRange timeRange = bufferedMediaSegment.timeRange;
            processor.onSegmentSwitch(Duration.ofMillis(TimeRangeMath.ticksToUs(timeRange.c, timeRange.e) / 1000));
        }
        return true;
    }

    /**
     * Long.MAX_VALUE always gives false. Any other position also refreshes playback readiness
     * before the segment lookup.
     */
    @Override
    public final boolean hasSampleAt(long j) {
        int index;
        synchronized (this) {
            if (j == Long.MAX_VALUE) {
                return false;
            }
            updatePlaybackReady(j);
            index = indexOfSegmentContaining(j);
        }
        return index >= 0;
    }

    /**
     * Reads up to i bytes into a fresh array and appends what was read. At end of input it returns
     * -1 when z allows that and throws EOFException otherwise. Checked exceptions leave unchecked
     * through sneakyThrow.
     */
    @Override
    public final int readSampleData(DataReader input, int i, boolean z) {
        try {
            byte[] array = ByteBuffer.allocate(i).array();
            int bytesRead = input.read(array, 0, i);
            if (bytesRead != -1) {
                this.captionBuffer.write(array, 0, bytesRead);
            }
            if (bytesRead == -1) {
                if (!z) {
                    throw new EOFException();
                }
                bytesRead = -1;
            }
            return bytesRead;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads i bytes from data at its position, which moves past them, and appends them
     * to the caption buffer.
     */
    @Override
    public final void appendSampleData(ParsableByteArray data, int i) {
        byte[] array = ByteBuffer.allocate(i).array();
        data.readBytes(array, 0, i);
        this.captionBuffer.write(array, 0, i);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
