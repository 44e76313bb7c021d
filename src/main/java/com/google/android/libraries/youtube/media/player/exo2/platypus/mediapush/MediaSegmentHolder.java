package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.SneakyThrows;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.extractor.TrackOutput;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import unnamed.CacheContext;
import unnamed.EmbeddedMetadataEntry;
import unnamed.FlagStore;
import unnamed.ConfigValue;
import unnamed.DebugChecks;
import unnamed.EmptyLazy;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import unnamed.ErrorReporter;
import unnamed.EventConsumer;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentHolder;
import unnamed.ExperimentValues;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RuntimeSupport;
import unnamed.SegmentCache;
import unnamed.TrackType;
import unnamed.TimeRangeMath;

/** Holds the buffered media segments of a SABR stream. */
public abstract class MediaSegmentHolder {
  final TrackType streamKey;
  final EventConsumer eventConsumer;
  volatile long baseOffset;
  final String streamId;
  /**
   * Buffered segments in ascending, consecutive segment-number order, guarded by this object's
   * monitor. appendSegment keeps the order, and the binary searches in indexOfSegment and
   * indexOfSegmentContaining depend on it.
   */
  final List<BufferedMediaSegment> segments;
  final CacheContext config;
  protected volatile MediaSegmentHolder$MsiCache msiCache;
  public volatile RequestIdentifierOuterClass$RequestIdentifier requestIdentifier = null;

  protected volatile MediaSegmentHolder$MediaPushReceiverImpl mediaPushReceiver;
  public volatile boolean playbackReady;
  public volatile MediaSegmentHolder$LiveEofListener liveEofListener;
  protected boolean switchEnabled;

  protected final Map<String, FormatInitializationMetadataOuterClass$FormatInitializationMetadata> formatInitByKey =
      new ConcurrentHashMap<>();
  public volatile FormatInitializationMetadataOuterClass$FormatInitializationMetadata latestFormatInit = null;
  /** True if a missing format initialization metadata should be reported and checked. */
  public final boolean uninitializedCheckEnabled;
  /** True if cached init data may mark a completed segment as ready for playback. */
  public final boolean formatInitRequired;
  public final SegmentCache initCache;

  protected final Map<String, MediaParser$MediaParserInterface> parserByKey = new HashMap<>();
  public volatile MediaSegmentHolder$FormatInitializationMetadataListener formatInitListener;
  public volatile boolean pushCompleted = false;

  /**
   * Long.MAX_VALUE while the buffer is empty, so discardBefore never trims then. It is only kept
   * current if refreshSegmentBounds runs after every change to the head of the list.
   */
  volatile long trimThreshold = Long.MAX_VALUE; // end time of the first buffered segment
  volatile long seekTarget = -1L;
  protected volatile long initialPosition = -1L;

  /** Guards the fatal error. */
  protected final Object stateLock = new Object();
  /**
   * This value means "no ingestion walltime seen yet"; getBufferState then reports the offset as
   * null.
   */
  volatile long walltimeOffsetUs = -9223372036854775807L;
  protected Throwable fatalError;
  final List<FormatIdOuterClass.FormatId> completedFormats = new CopyOnWriteArrayList<>();

  protected int skipCount = 0;
  protected final StartPositionTracker startPositionTracker;
  protected volatile boolean startPositionRecorded = false;

  volatile FlagStore bufferSizeSupplier = EmptyLazy.INSTANCE;

  public volatile FormatIdOuterClass.FormatId lastFormatId;

  public MediaSegmentHolder(TrackType streamKey, EventConsumer eventConsumer,
      long baseOffset, String streamId, SegmentCache initCache, CacheContext config,
      StartPositionTracker startPositionTracker, Long seekTargetSegment) {
    this.streamKey = streamKey;
    this.eventConsumer = eventConsumer;
    this.baseOffset = baseOffset;
    this.streamId = streamId;
    segments = new ArrayList<>(); // list of segments, including partial ones
    this.initCache = initCache;

    // Both flags are read once here, so later experiment changes do not affect this holder.
    formatInitRequired = isFlagEnabled(config.playerExperiments, 45427330L);
    uninitializedCheckEnabled = isFlagEnabled(config.playerExperiments, 45427861L);

    this.config = config;
    this.startPositionTracker = startPositionTracker;

    // set the seek target to start playback at a specific segment
    if (seekTargetSegment != null) {
      // A null argument leaves seekTarget at -1, which every reader treats as "no seek target".
      seekTarget = seekTargetSegment;
    }
  }

  /** Returns the experiment config, subscribing to its source when none is cached yet. */
  static ClientConfig loadExperimentConfig(ExperimentValues values) {
    final ClientConfig cached = values.cached;
    if (cached != null) {
      return cached;
    }
    ProtoSource source = values.source;
    Object defaultConfig = ClientConfig.defaultInstance;
    ResultHolder result = new ResultHolderImpl();
    try {
      source.subscribe(result);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      ErrorReporter.throwIfFatal(e);
      RuntimeSupport.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object value = result.blockingGet();
    return (ClientConfig) (value != null ? value : defaultConfig);
  }

  /** Returns the boolean experiment flag with the given id, or false when it is not set. */
  private static boolean isFlagEnabled(ExperimentValues values, long flagId) {
    if (values == null) {
      return false;
    }
    ExperimentConfig experimentConfig = loadExperimentConfig(values).experimentConfig;
    if (experimentConfig == null) {
      experimentConfig = ExperimentConfig.defaultInstance;
    }
    ConfigValue value =
        (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(flagId);
    // Only a value whose case is 1 is read as a Boolean. A missing entry or any other case gives
    // false.
    return value != null && value.valueCase == 1 && (Boolean) value.value;
  }

  /**
   * Joins itag, xtags and lastModified with dots, e.g. 140, x and 5 give "140.x.5". Formats with
   * equal parts share one key, and so share init metadata and a parser.
   */
  static String formatKey(final FormatIdOuterClass.FormatId formatIdentifier) {
    return formatIdentifier.c + "." + formatIdentifier.e + "."
        + formatIdentifier.d;
  }

  /**
   * SneakyThrows lets the PlatypusException escape without being declared, so resolvePushAction's
   * callers get it as an unchecked throw.
   */
  @SneakyThrows
  protected final void failOnRepeatedSkips() {
    // Throws from the fifth counted mismatch on. startPushSegment resets skipCount to 0 after a
    // non-halting resolution, so only consecutive mismatches add up.
    if (skipCount < 5) {
      return;
    }

    PlatypusException$PlatypusExceptionBuilder builder =
        new PlatypusException$PlatypusExceptionBuilder(
            PlatypusException.ErrorType.REPEATED_SKIPPED_SEGMENTS);
    List details = builder.details;
    details.add("c.repeated_sabr_mismatch");
    throw new PlatypusException(builder.errorType, builder.cause, details);
  }

  public final void notifyFinished() {
    // Stays quiet until a Stream-Finished marker has set the segment number.
    if (liveEofListener != null && finishedSegmentNumber != -1L) {
      liveEofListener.onStreamFinished(finishedSegmentNumber, finishedSegmentEnd);
    }
  }

  /** Opaque callback executed when the underlying buffer is updated. */
  public void onBufferUpdated() {

  }

  public void onMetadata(final EmbeddedMetadataEntry md, final BufferedMediaSegment mds) {
    if (md.schemeUri.equals("http://youtube.com/streaming/metadata/segment/102015")) {
      final Long ingestionWalltimeUs = md.getLong("Ingestion-Walltime-Us");
      if (ingestionWalltimeUs != null) {
        // Offset from stream time to ingestion walltime. Example: walltime 1,000,000,000 us and a
        // segment start of 90000 ticks at timescale 90000 (1,000,000 us) give 999,000,000 us.
        walltimeOffsetUs = ingestionWalltimeUs.longValue()
            - TimeRangeMath.ticksToUs(mds.timeRange.c, mds.timeRange.e);
      }

      if ("T".equals((String) md.values.get("Stream-Finished"))) {
        final long lastFinishedSegmentNumber = mds.sequenceNumber;
        // Has effect only if no initial position was set yet, so a stream that is already finished
        // can still become ready at its last segment.
        markInitialPosition(lastFinishedSegmentNumber);
        finishedSegmentNumber = lastFinishedSegmentNumber;
        finishedSegmentEnd = mds.getEndPositionUs();
        notifyFinished();
      }
    }
  }

  volatile long finishedSegmentNumber = -1L;
  volatile long finishedSegmentEnd = -1L;

  /** Marks a segment number as the initial position of playback. Only the first call counts. **/
  public void markInitialPosition(final long segmentNumber) {
    // Only the first call counts; later ones, including those from onMetadata, return here.
    if (initialPosition != -1L) {
      return;
    }

    initialPosition = segmentNumber;
    boolean segmentIsFilled = false;
    // The lookup holds the lock, but the listener is called after releasing it.
    synchronized (this) {
      final int initialIndex = indexOfSegment(segmentNumber);
      if (initialIndex >= 0 && segments.get(initialIndex).sealed) {
        segmentIsFilled = true;
      }
    }

    // The second check keeps onPlaybackReady from firing twice for one transition.
    if (segmentIsFilled && !playbackReady) {
      playbackReady = true;
      if (liveEofListener != null && playbackReady) {
        liveEofListener.onPlaybackReady();
      }
    }
  }

  /**
   * Sets the segment number playback should start from, and marks playback ready if that segment
   * is already complete.
   */
  public void updateTargetPosition(final long segmentNumber) {
    seekTarget = segmentNumber;

    // Passing -1 clears the seek target and changes nothing else.
    if (seekTarget != -1L) {
      boolean segmentIsFilled = false;
      synchronized (this) {
        final int initialIndex = indexOfSegment(segmentNumber);
        if (initialIndex >= 0 && segments.get(initialIndex).sealed) {
          segmentIsFilled = true;
        }
      }

      if (segmentIsFilled && !playbackReady) {
        playbackReady = true;
        if (liveEofListener != null && playbackReady) {
          liveEofListener.onPlaybackReady();
        }
      }
    }
  }

  /** Opaque callback called after the buffer was truncated for a switch. */
  public void onSwitched() {

  }

  /** Hook called with the previous segment and the start time of the segment appended after it. */
  protected void onPartialOffset(final BufferedMediaSegment segment, final long byteOffset) {

  }

  /** Recomputes the boundaries of the underlying segment buffer. */
  final void refreshSegmentBounds() {
    // The threshold is the end of the first segment: a trim request earlier than that cannot
    // remove anything.
    trimThreshold = segments.isEmpty() ? Long.MAX_VALUE : segments.get(0).getEndPositionUs();
    onBufferUpdated();
  }

  /**
   * Trims backbuffer segments that are before the supplied time.
   *
   * @param startUs a time in microseconds on the stream timeline
   */
  public void discardBefore(long startUs) {
    // Fast path without taking the lock.
    if (startUs >= trimThreshold) {
      synchronized (this) {
        final int trimRoot = indexOfSegmentContaining(startUs);

        // this invalidates the trim threshold, so set it again if we actually trimmed something
        if (trimRoot > 0) {
          // Keeps the segment that contains startUs. Example: segments [0,5s), [5,10s), [10,15s)
          // and startUs 12s give trimRoot 2, so the first two are dropped. A startUs in a gap or
          // past the end gives -1 and nothing is trimmed.
          segments.subList(0, trimRoot).clear();

          refreshSegmentBounds();
        }
      }
    }
  }

  /**
   * Clears playbackReady too, so a segment has to complete again before playback is ready.
   */
  public synchronized void reset() {
    segments.clear();
    playbackReady = false;
    bufferEndPosition = 0L;
    refreshSegmentBounds();
  }

  abstract public void sampleMetadata(
      long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);

  abstract public void onFormat(Format format);

  abstract public int readSampleData(DataReader sampleInput, int size, boolean formatRequired)
      throws IOException;

  abstract public boolean hasSampleAt(long time);

  volatile long bufferEndPosition;

  /** Passes the appended data bounds to the segment and recomputes the buffer end position. */
  public void updateBufferEnd(
      BufferedMediaSegment segment,
      long offset,
      long atomStart) {
    segment.recordSample(offset, atomStart);
    // The end is the start plus duration of this segment only, so the last call wins even if it
    // came from an earlier segment.
    bufferEndPosition = segment.getBufferedDuration()
        + TimeRangeMath.ticksToUs(segment.timeRange.c, segment.timeRange.e);
  }

  abstract public void appendSampleData(
      ParsableByteArray buffer, int length);

  abstract public void flushTo(long time);

  /** Called before a segment is handed to the parser. */
  public void onFlush() {

  }

  /**
   * Switches onto the given buffered segment by truncating the buffer from its index.
   *
   * @param ms the buffered segment to switch onto.
   * @param startIndex the index of that segment.
   * @param isOverridable true if this switch can be short-circuited, false otherwise.
   * @return whether the switch succeeded.
   */
  public boolean switchToSegment(BufferedMediaSegment ms, int startIndex,
      boolean isOverridable) {

    // This implementation always succeeds and throws IllegalArgumentException, via truncateFrom,
    // for an index out of range. Overrides may refuse by returning false.
    synchronized (this) {
      truncateFrom(startIndex);
    }

    return true;
  }

  /**
   * Returns the index only on an exact segment-number match, otherwise -1.
   */
  final int indexOfSegment(long number) {
    int primitiveIndex = Util.binarySearchFloor(
        Lists.transform(this.segments,
            segment -> segment.sequenceNumber), number, true, false);
    if (primitiveIndex < 0) {
      return -1;
    }
    if (primitiveIndex < segments.size()) {
      if (segments.get(primitiveIndex).sequenceNumber == number) {
        return primitiveIndex;
      }
    }

    return -1;
  }

  /** Locates the buffered segment containing the given time. */
  final int indexOfSegmentContaining(long timeUs) {
    // Finds the last segment starting at or before timeUs, then checks the half-open range [start,
    // end). Example: [10s,15s) matches 14.9s but not 15s.
    int primitiveIndex = Util.binarySearchFloor(
        Lists.transform(
            this.segments,
            meta -> {
              TimeRangeOuterClass.TimeRange range = meta.timeRange;
              return TimeRangeMath.ticksToUs(range.c, range.e);
            }),
        timeUs, true, false);
    if (primitiveIndex >= 0 && primitiveIndex < segments.size()) {
      final BufferedMediaSegment bufferedMediaSegment = segments.get(primitiveIndex);
      final TimeRangeOuterClass.TimeRange range = bufferedMediaSegment.timeRange;
      if (TimeRangeMath.ticksToUs(range.c, range.e) <= timeUs
          && timeUs < bufferedMediaSegment.getEndPositionUs()) {
        return primitiveIndex;
      }
    }

    return -1;
  }

  public long seekPositionWithin(final long position, final SeekParameters resolver) {
    synchronized (this) {
      final int firstSegment = indexOfSegmentContaining(position);
      if (firstSegment >= 0) {
        final TimeRangeOuterClass.TimeRange first = segments.get(firstSegment).timeRange;
        final long windowStart = TimeRangeMath.ticksToUs(first.c, first.e);
        // With no following segment, windowEnd stays equal to windowStart.
        long windowEnd = TimeRangeMath.ticksToUs(first.c, first.e);
        final int secondSegment = firstSegment + 1;
        if (secondSegment < segments.size()) {
          final TimeRangeOuterClass.TimeRange second = segments.get(secondSegment).timeRange;
          windowEnd = TimeRangeMath.ticksToUs(second.c, second.e);
        }
        return resolver.resolveSeekPositionUs(position, windowStart, windowEnd);
      }
    }
    return position;
  }

  public synchronized BufferState getBufferState() {
    final ArrayList bufferedIntervals = new ArrayList<>();
    final ArrayList unbufferedIntervals = new ArrayList<>();
    Utils.buildBufferedRanges(
        segments, bufferedIntervals, unbufferedIntervals, config);

    // completedFormats is copied, so later additions do not appear in the returned state.
    return new BufferState(
            new ArrayList<>(completedFormats),
            bufferedIntervals,
            unbufferedIntervals,
            playbackReady,
            walltimeOffsetUs == -9223372036854775807L
                ? null : Double.valueOf(walltimeOffsetUs / 1E06),
            (Integer) bufferSizeSupplier.or(null));
  }

  /**
   * Creates a new segment to hold metadata for a pushed media header.
   *
   * @throws PlatypusException if the segment number doesn't fit naturally at the end of the list
   * of buffered segments being held in the buffer.
   */
  @SneakyThrows
  protected synchronized BufferedMediaSegment appendSegment(
      MediaHeaderOuterClass$MediaHeader mh, MediaSource$MediaSourceInfo msi) {
    // Appending needs the last segment complete and the header numbered exactly one higher.
    // Example: last 41 complete; 42 is appended, while 43 throws with "rcv.43" and "have.41".
    if (!segments.isEmpty()) {
      BufferedMediaSegment prevSeg = Iterables.getLast(segments);
      if (!prevSeg.sealed || prevSeg.sequenceNumber + 1L != mh.sequenceNumber) {
        PlatypusException$PlatypusExceptionBuilder builder =
            new PlatypusException$PlatypusExceptionBuilder(
                PlatypusException.ErrorType.UNEXPECTED_ERROR);
        List details = builder.details;
        details.add("c.wrongseg");
        details.add("rcv." + Long.toString(mh.sequenceNumber));
        details.add("have." + Long.toString(prevSeg.sequenceNumber));
        details.add("itag." + (mh.formatId == null
            ? FormatIdOuterClass.FormatId.getDefaultInstance() : mh.formatId).c);
        details.add("pItag." + prevSeg.formatId.c);
        throw new PlatypusException(builder.errorType, builder.cause, details);
      }

      if (config != null && isFlagEnabled(config.playerExperiments, 45842276L)) {
        TimeRangeOuterClass.TimeRange range = mh.timeRange == null
            ? TimeRangeOuterClass.TimeRange.getDefaultInstance() : mh.timeRange;
        // The hook receives the previous segment and the start time of the new one, before the new
        // segment is added.
        onPartialOffset(prevSeg, TimeRangeMath.ticksToUs(range.c, range.e));
      }
    }
    final BufferedMediaSegment seg = new BufferedMediaSegment(mh, requestIdentifier, msi);
    segments.add(seg);
    refreshSegmentBounds();
    return seg;
  }

  /**
   * Decides what to do with the first header of a push. REJECT drops the push, ACCEPT appends a new
   * segment, and an action with an existing segment resumes filling it.
   */
  protected MediaSegmentHolder$SegmentPushAction resolvePushAction(final long segNum,
      final FormatIdOuterClass.FormatId formatId, final long size, final long partialOffset) {
    synchronized (this) {
      // An empty buffer accepts any segment number.
      if (!segments.isEmpty()) {
        final long oldestSegment = segments.get(0).sequenceNumber;
        final long newestSegment =
            Iterables.getLast(segments).sequenceNumber;
        final long nextSegment = 1L + newestSegment;

        if (segNum == nextSegment) {
          // the next segment must be pushed from its start
          if (partialOffset > 0L) {
            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
            builder.details.add(new QoeErrorDetail("c", "unexpectedoffset"));
            builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
            eventConsumer.accept(
                QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
            return MediaSegmentHolder$SegmentPushAction.REJECT;
          }
        } else {
          // Numbers outside [oldest, newest + 1] count as a skip and may throw from
          // failOnRepeatedSkips.
          if (segNum < oldestSegment) {
            skipCount++;
            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
            builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
            builder.details.add(new QoeErrorDetail("min", Long.toString(oldestSegment)));
            eventConsumer.accept(
                QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));

            // fail once too many segments were skipped in a row
            failOnRepeatedSkips();
            return MediaSegmentHolder$SegmentPushAction.REJECT;
          }
          if (segNum > nextSegment) {
            skipCount++;
            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
            builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
            builder.details.add(new QoeErrorDetail("max", Long.toString(newestSegment)));
            eventConsumer.accept(
                QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
            // fail once too many segments were skipped in a row
            failOnRepeatedSkips();
            return MediaSegmentHolder$SegmentPushAction.REJECT;
          }

          // the segment number is one we already have in our buffer.
          final int idx = indexOfSegment(segNum);
          if (DebugChecks.enabled && idx < 0) {
            throw new IllegalStateException();
          }
          final BufferedMediaSegment bms = segments.get(idx);

          if (TimeRangeMath.sameFormat(bms.formatId, formatId) && bms.contentLength == size) {
            // we either have a partial segment that needs to keep getting updated, or a dupe.
            if (!bms.sealed) {
              // Resume when the push starts at or before the bytes already held. Example: 1000
              // bytes held, offset 600, so the receiver skips 400 bytes. A larger offset would
              // leave a gap.
              if (partialOffset <= bms.bytesBuffered.get()) {
                return new MediaSegmentHolder$SegmentPushAction(false, bms);
              }
              Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
              builder.details.add(new QoeErrorDetail("c", "badoffset"));
              builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
              builder.details.add(
                  new QoeErrorDetail("buffered", Integer.toString(bms.bytesBuffered.get())));
              builder.details.add(new QoeErrorDetail("offset", Long.toString(partialOffset)));
              eventConsumer.accept(
                  QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
            }
            // A complete segment with the same format and size is a duplicate.
            return MediaSegmentHolder$SegmentPushAction.REJECT;
          }

          if (partialOffset > 0L) {
            // a partial push of a segment whose format or size does not match the buffered one.
            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
            builder.details.add(new QoeErrorDetail("c", "nomatch"));
            builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
            eventConsumer.accept(
                QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
            return MediaSegmentHolder$SegmentPushAction.REJECT;
          }

          // The format or size differs, so this push replaces the buffered segment from idx on.
          if (bms.sealed) {
            if (isFlagEnabled(config.bufferExperiments, 45721040L) && switchEnabled) {
              // The segments after idx go first through switchToSegment, then truncateFrom removes
              // idx itself. ACCEPT then appends the new push where idx was.
              if (idx < segments.size() - 1) {
                final int nextIndex = idx + 1;
                if (!switchToSegment(segments.get(nextIndex), nextIndex, false)) {
                  Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
                  builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
                  eventConsumer.accept(
                      QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
                  return MediaSegmentHolder$SegmentPushAction.REJECT;
                }
              }
              truncateFrom(idx);
              onSwitched();
              return MediaSegmentHolder$SegmentPushAction.ACCEPT;
            }

            if (!switchToSegment(bms, idx, false)) {
              Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
              builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
              eventConsumer.accept(
                  QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
              return MediaSegmentHolder$SegmentPushAction.REJECT;
            }
          } else {
            // the buffered segment is still filling, so force the switch onto the new push.
            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchforce");
            builder.details.add(new QoeErrorDetail("rcv", Long.toString(segNum)));
            eventConsumer.accept(
                QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
            // A forced switch is overridable, and its failure here is treated as an impossible
            // state.
            if (!switchToSegment(bms, idx, true)) {
              throw new IllegalStateException();
            }
          }
        }
      }
      return MediaSegmentHolder$SegmentPushAction.ACCEPT;
    }
  }

  /** Returns the MediaSourceInfo for the media segment at this position, if one exists. */
  public MediaSource$MediaSourceInfo getMediaSourceInfo(long position) {
    // Matches by segment number; the parameter is not a time.
    synchronized (this) {
      final MediaSegmentHolder$MsiCache cache = msiCache;
      for (BufferedMediaSegment bms : segments) {
        if (bms.sequenceNumber == position) {
          return bms.sourceInfo;
        }
      }

      // The cached init-segment info serves only segment 0, and only under the flag.
      if (isFlagEnabled(config.playerExperiments, 45714599L) && position == 0L && cache != null) {
        return cache.mediaSourceInfo;
      }

      return null;
    }
  }

  /**
   * Advances the segment where the current playback position is in.
   *
   * @param positionUs a time in microseconds on the stream timeline
   */
  public void skipToNextSegment(long positionUs) {
    synchronized (this) {
      final int newIndex = indexOfSegmentContaining(positionUs);
      // skip to the next segment if exists
      if (newIndex >= 0 && newIndex < segments.size() - 1) {
        forceSwitchAt(newIndex + 1);
      }
    }
  }


  /** Resets the buffer and aborts pushing into it. */
  public synchronized void resetAndStop() {
    reset();

    // Once the receiver is marked aborted, it drops later media segments, while init segments
    // still pass. The segment in flight is failed and aborted so its remaining data is ignored.
    final MediaSegmentHolder$MediaPushReceiverImpl receiver = mediaPushReceiver;
    if (receiver != null) {
      receiver.pushAborted = true;
      final MediaParser$MediaParserInterface parser = receiver.parser;
      if (parser != null && parser.getSegment() != null) {
        receiver.segmentFailed = true;
        parser.markPending();
      }
    }
  }

  /**
   * Drops the buffer from segmentIndex on; an index out of range throws through switchToSegment.
   */
  public synchronized void forceSwitchAt(final int segmentIndex) {
    BufferedMediaSegment target = segments.get(segmentIndex);
    boolean switchSuccess = switchToSegment(target, segmentIndex, true);
    if (!switchSuccess) {
      return;
    }

    final MediaSegmentHolder$MediaPushReceiverImpl receiver = mediaPushReceiver;
    if (receiver != null) {
      // abort the current segment if the parser already reached the switch target.
      final MediaParser$MediaParserInterface parser = receiver.parser;
      if (parser != null) {
        final BufferedMediaSegment currentSegment = parser.getSegment();
        if (currentSegment != null) {
          // The parser's segment was just removed when it is at or past the target. Example:
          // target 42 aborts a parser on 43, but not one on 41.
          if (currentSegment.sequenceNumber >= target.sequenceNumber) {
            receiver.segmentFailed = true;
            parser.markPending();
          }
        }
      }
    }
  }

  /** Removes all buffered segments from the start index on. */
  protected final void truncateFrom(final int startIndex) {
    // Precondition: 0 <= startIndex < size.
    if (startIndex < 0 || startIndex >= segments.size()) {
      throw new IllegalArgumentException();
    }
    segments.subList(startIndex, segments.size()).clear();
    // Any truncation revokes playback readiness.
    playbackReady = false;
    // recalculate buffer position
    if (!segments.isEmpty()) {
      BufferedMediaSegment lastSegment = Iterables.getLast(segments);
      bufferEndPosition = lastSegment.getBufferedDuration()
          + TimeRangeMath.ticksToUs(lastSegment.timeRange.c, lastSegment.timeRange.e);
    } else {
      bufferEndPosition = 0L;
    }
    refreshSegmentBounds();
  }

  public void switchToPosition(final long segmentNumber) {
    synchronized (this) {
      // Takes a segment number; nothing happens if it is not buffered.
      int seekTargetSegment = indexOfSegment(segmentNumber);
      if (seekTargetSegment >= 0) {
        forceSwitchAt(seekTargetSegment);
      }
    }
  }
}
