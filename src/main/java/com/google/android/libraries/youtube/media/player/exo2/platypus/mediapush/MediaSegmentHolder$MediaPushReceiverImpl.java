/*
 * Receives pushed SABR stream data for one MediaSegmentHolder and drives its parser. Format
 * initialization metadata is stored per format key. Each media or init segment starts with
 * startPushSegment, which picks or creates the parser for the format, validates init state, and on
 * the first media segment asks the holder whether to append, resume or drop. pushSegmentData then
 * skips bytes the holder already buffered and feeds the rest to the parser, and completeSegment
 * flushes the parser and decides whether playback is ready. Per-segment state (currentHeader,
 * bytesSeen, bytesToSkip, segmentFailed) is only valid after startPushSegment, and errors in most
 * steps go through reportError.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import unnamed.ArrayWrapper;
import unnamed.CacheKeys;
import unnamed.DebugChecks;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import unnamed.ErrorLogger;
import unnamed.ErrorUtil;
import unnamed.EventConsumer;
import unnamed.ClientConfig;
import unnamed.MediaConfig;
import unnamed.LazyHolder;
import unnamed.LogHelper;
import unnamed.LogTag;
import unnamed.SegmentCache;
import unnamed.SegmentMap;
import unnamed.SequenceRange;
import unnamed.TimeRangeMath;
import androidx.media3.extractor.ChunkIndex;

public class MediaSegmentHolder$MediaPushReceiverImpl extends MediaPushReceiver {
    final MediaSegmentHolder holder;
    private final String streamIdPrefix;
    private final MediaSource$MediaSourceInfo sourceInfo;

    /**
     * Stays true until the first segment that is not dropped by abort, fatal error or a halting
     * push action has been matched by resolvePushAction; later segments skip that matching and are
     * appended directly.
     */
    private boolean firstSegmentPending = true;
    /**
     * Set from the holder's resetAndStop; once set, media segments are dropped at start while init
     * segments are still handed to the parser.
     */
    protected volatile boolean pushAborted = false;
    /**
     * Header of the segment being pushed; completeSegment reads it, so it relies on
     * startPushSegment having run first.
     */
    private MediaHeaderOuterClass$MediaHeader currentHeader = null;
    // should only ever be null when segment push fails and then exits immediately.
    protected volatile MediaParser$MediaParserInterface parser = null;
    /**
     * Absolute byte position within the segment's data: starts at startDataRange plus
     * segmentOffset and grows by every pushed chunk, so each chunk can be passed to the parser
     * with its own start position.
     */
    private long bytesSeen = 0L;
    /**
     * Leading bytes of a resumed partial segment that the holder already holds; they are consumed
     * before any data reaches the parser.
     */
    private long bytesToSkip = 0L;
    /**
     * While set, pushed data is ignored and completion skips the flush; startPushSegment clears it
     * for each new segment.
     */
    protected volatile boolean segmentFailed = false;
    /**
     * Key built by MediaSegmentHolder.formatKey, used to look up both the format's initialization
     * metadata and its parser.
     */
    private String currentFormatKey = "";
    /**
     * Lets startPushSegment rebuild currentFormatKey only when the format actually changes.
     */
    private FormatIdOuterClass.FormatId lastFormatId = null;
    final String sourceId;
    private final Supplier errorSinkSupplier;
    private final ErrorLogger errorReporter;

    public MediaSegmentHolder$MediaPushReceiverImpl(MediaSegmentHolder holder, String sourceId,
        Supplier errorSinkSupplier, ErrorLogger chromiumErrorReporter,
        String streamIdPrefix,
        MediaSource$MediaSourceInfo sourceInfo) {
      this.holder = holder;
      this.sourceId = sourceId;
      this.errorSinkSupplier = errorSinkSupplier;
      this.errorReporter = chromiumErrorReporter;
      this.streamIdPrefix = streamIdPrefix;
      this.sourceInfo = sourceInfo;
    }

    /** Returns whether a failed segment should keep later segments of the format from loading. */
    private static boolean isFatalErrorOnFailedSegment(final MediaSegmentHolder holder) {
      // The config is read on every call; loadExperimentConfig may block on its source when
      // nothing is cached, and null nested configs fall back to default instances.
      ClientConfig experimentConfig =
          MediaSegmentHolder.loadExperimentConfig(holder.config.hotConfigValues);
      MediaConfig mediaConfig = experimentConfig.mediaConfig;
      MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig =
          (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).mediaFetchHotConfig;
      return (hotConfig == null
          ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance()
          : hotConfig).fatalErrorOnFailedSegment;
    }

    /**
     * Reports through ErrorUtil, optionally stores the error as the holder's fatal error, then
     * sends it to the sink fetched from the supplier for this call, wrapping any non-Platypus
     * throwable as a PARSE_FAILURE with empty details.
     */
    private final void reportError(final Throwable throwable, String component) {
      ErrorUtil.report(errorReporter, throwable, component);
      if (isFatalErrorOnFailedSegment(holder)) {
        synchronized (holder.stateLock) {
          // keep only the first error until it is cleared
          if (holder.fatalError == null) {
            holder.fatalError = throwable;
          }
        }
      }

      EventConsumer errorSink = (EventConsumer) errorSinkSupplier.get();
      errorSink.accept(throwable instanceof PlatypusException
          ? (PlatypusException) throwable
          : new PlatypusException(PlatypusException.ErrorType.PARSE_FAILURE, throwable,
              ArrayWrapper.empty));
    }

    @Override
    public final void pushFormatInitializationMetadata(
        final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata) {
      try {
        final FormatIdOuterClass.FormatId formatId = formatInitializationMetadata.formatId;
        // A later push for the same format key replaces the earlier entry, while latestFormatInit
        // is set only while still null and so keeps the first metadata received.
        holder.formatInitByKey.put(
            MediaSegmentHolder.formatKey(formatId == null
                ? FormatIdOuterClass.FormatId.getDefaultInstance() : formatId),
            formatInitializationMetadata);
        if (holder.latestFormatInit == null) {
          holder.latestFormatInit = formatInitializationMetadata;
        }
        // Read once into a local so a concurrent change of the volatile field cannot null it
        // between the check and the call.
        final MediaSegmentHolder$FormatInitializationMetadataListener listener =
            holder.formatInitListener;
        if (listener != null) {
          listener.onFormatInitialized(holder.streamKey);
        }

      } catch (final Throwable e) {
        reportError(e, "MediaPushReceiverImpl.pushFormatInitializationMetadata");
      }
    }

    private final void completeSegment() {
      // Completion can be reached twice, from pushSegmentData when the parser reports the end and
      // from pushSegmentCompleted; the flag makes the second call do nothing until the next
      // startPushSegment clears it.
      if (!holder.pushCompleted) {
        holder.pushCompleted = true;

        try {
          if (!segmentFailed) {
            // With debug checks on, completing while skipped bytes remain means the push ended
            // before reaching any new data.
            if (DebugChecks.enabled && bytesToSkip != 0L) {
              throw new IllegalStateException();
            }
            parser.flush();

            if (currentHeader.isInitSegment) {
              // record the format as having a completed init segment
              synchronized (holder) {
                final FormatIdOuterClass.FormatId formatId =
                    currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                        : currentHeader.formatId;
                final List<FormatIdOuterClass.FormatId> completedFormats = holder.completedFormats;
                if (completedFormats.stream()
                    .noneMatch((e) -> TimeRangeMath.sameFormat(e, formatId))) {
                  completedFormats.add(
                      currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                          : currentHeader.formatId);
                }
              }

              // A null track index from the parser means no segment map is cached for this format.
              final ChunkIndex track = parser.trackInfo();
              SegmentMap segmentMap = null;
              if (track != null) {
                segmentMap = new SegmentMap(
                    track.sizes,
                    track.offsets,
                    track.durationsUs,
                    track.timesUs);
              }

              if (segmentMap != null) {
                // Built as prefix, CacheKeys.formatId of fields c and e, then field d, joined by
                // dots; the lookup below builds the same key, so both must stay identical. Only
                // the first map stored under a key is kept.
                final String key =
                    streamIdPrefix
                        + "."
                        + CacheKeys.formatId(
                        (currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                            : currentHeader.formatId).c,
                        (currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                            : currentHeader.formatId).e)
                        + "."
                        + (currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                        : currentHeader.formatId).d;
                final SegmentCache initCache = holder.initCache;
                if (initCache.get(key) == null) {
                  initCache.put(key, segmentMap);
                }
              }
            } else {
              // the last segment of the format makes the buffer ready to play
              final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata =
                  holder.formatInitByKey.get(currentFormatKey);
              // Marks ready only when bit 8 of bitField0 is set and the metadata's end segment
              // number equals this segment's number.
              if (formatInitializationMetadata != null
                  && (formatInitializationMetadata.bitField0 & 8) != 0
                  && formatInitializationMetadata.endSegmentNumber == currentHeader.sequenceNumber) {
                holder.playbackReady = true;
              }

              // With formatInitRequired, a cached init map whose first segment number equals this
              // segment marks playback ready. Setting the flag here, or in the branch above, means
              // the branches below skip the listener, since they notify only when the flag was
              // still false.
              if (holder.formatInitRequired && streamIdPrefix != null) {
                final String key =
                    streamIdPrefix
                        + "."
                        + CacheKeys.formatId(
                        (currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                            : currentHeader.formatId).c,
                        (currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                            : currentHeader.formatId).e)
                        + "."
                        + (currentHeader.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                        : currentHeader.formatId).d;
                final SegmentMap cachedData = (SegmentMap) holder.initCache.get(key);
                if (cachedData != null
                    && cachedData.firstSegmentNumber == currentHeader.sequenceNumber) {
                  holder.playbackReady = true;
                }
              }

              // completing the seek target, or else the initial segment, makes playback ready.
              if (holder.seekTarget != -1L && holder.seekTarget == currentHeader.sequenceNumber) {
                if (!holder.playbackReady) {
                  holder.playbackReady = true;

                  if (holder.liveEofListener != null && holder.playbackReady) {
                    holder.liveEofListener.onPlaybackReady();
                  }
                }
              } else {
                if (holder.initialPosition == currentHeader.sequenceNumber
                    && !holder.playbackReady) {
                  holder.playbackReady = true;

                  if (holder.liveEofListener != null && holder.playbackReady) {
                    holder.liveEofListener.onPlaybackReady();
                  }
                }
              }
            }
          }
        } catch (Throwable e) {
          reportError(e, "MediaPushReceiverImpl.pushSegmentCompleted");
        }
      }
    }

    @Override
    public final void donePushing(QoeError qoeError, boolean shouldRetrySameHost) {
    }

    @Override
    public final void pushSegmentCompleted() {
      // Goes through the same pushCompleted guard, so it is harmless after the parser already
      // completed the segment.
      completeSegment();
    }

    @Override
    public final void pushSegmentData(ByteBuffer data) {
      try {
        if (!segmentFailed) {
          // Example: bytesSeen 1000, bytesToSkip 300, a 500-byte push gives bytesSeen 1500, moves
          // the buffer 300 bytes, and hands 200 bytes at offset 1300 to the parser; with
          // bytesToSkip 600 the whole push is skipped and 100 remain.
          long bytesSeenBeforeThisPush = bytesSeen;
          bytesSeen += data.remaining();

          if (bytesToSkip >= data.remaining()
              /* the entire push is being skipped. */) {
            bytesToSkip -= data.remaining();
          } else {
            if (bytesToSkip != 0L) {
              // Here bytesToSkip is below data.remaining(), an int, so the cast cannot overflow.
              data.position(data.position() + (int) bytesToSkip);
              bytesSeenBeforeThisPush += bytesToSkip;
              bytesToSkip = 0L;
            }

            // A true result from pushData completes the segment at once, before
            // pushSegmentCompleted arrives.
            if (data.remaining() > 0L && parser.pushData(data, bytesSeenBeforeThisPush)) {
              completeSegment();
            }
          }
        }
      } catch (Throwable e) {
        // Marking the segment failed stops later chunks and the completion flush for this segment.
        segmentFailed = true;
        reportError(e, "MediaPushReceiverImpl.pushSegmentData");
      }
    }

    @Override
    public final void startPushSegment(final MediaHeaderOuterClass$MediaHeader mediaHeaderMetadata) {
      // Records a start position once per holder, from the first non-init header; the tracker
      // keeps the first position per stream key and listeners are notified outside its lock, only
      // when an entry was added. This block runs outside the try, so its exceptions reach the
      // caller.
      if (!holder.startPositionRecorded && !mediaHeaderMetadata.isInitSegment) {
        final TimeRangeOuterClass.TimeRange timeRange = mediaHeaderMetadata.timeRange == null
            ? TimeRangeOuterClass.TimeRange.getDefaultInstance()
            : mediaHeaderMetadata.timeRange;
        final StartPositionTracker tracker = holder.startPositionTracker;
        long startPositionUs = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
        boolean positionAdded = false;
        synchronized (tracker) {
          final Map startPositions = tracker.lastPositions;
          if (!startPositions.containsKey(holder.streamKey)) {
            startPositions.put(holder.streamKey, startPositionUs);
            positionAdded = true;
          }
        }
        if (positionAdded) {
          tracker.notifyListeners();
        }
        holder.startPositionRecorded = true;
      }

      // Cleared before any early return so completeSegment can run again for this segment; it then
      // relies on segmentFailed to skip the work.
      holder.pushCompleted = false;

      LogTag tag = LogTag.ABR;
      String streamTypeName = holder.streamKey.name();
      long segmentNumber = mediaHeaderMetadata.sequenceNumber;
      int itag = mediaHeaderMetadata.formatId == null
          ? FormatIdOuterClass.FormatId.getDefaultInstance().c
          : mediaHeaderMetadata.formatId.c;

      try {
        currentHeader = mediaHeaderMetadata;
        bytesToSkip = 0L;
        segmentFailed = false;

        if (pushAborted && !mediaHeaderMetadata.isInitSegment) {
          // media segments are dropped once pushing was aborted
          segmentFailed = true;
          return;
        }

        // Example: startDataRange 0 and segmentOffset 4096 start the count at 4096 for a push
        // resuming partway into the segment.
        bytesSeen = mediaHeaderMetadata.startDataRange + mediaHeaderMetadata.segmentOffset;
        final FormatIdOuterClass.FormatId formatId =
            mediaHeaderMetadata.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                : mediaHeaderMetadata.formatId;
        if (lastFormatId == null || !TimeRangeMath.sameFormat(lastFormatId, formatId)) {
          currentFormatKey = MediaSegmentHolder.formatKey(formatId);
          lastFormatId = formatId;
        }

        // In fatal-error mode a format different from the holder's last one clears the stored
        // error so the new format can load; otherwise a stored error fails this segment. The
        // holder's last format is updated on every start in this mode.
        if (isFatalErrorOnFailedSegment(holder)) {
          if (holder.lastFormatId != null
              && !TimeRangeMath.sameFormat(holder.lastFormatId, formatId)) {
            // a format change clears the error so the new format can be loaded
            synchronized (holder.stateLock) {
              holder.fatalError = null;
            }
          }
          holder.lastFormatId = formatId;
          synchronized (holder.stateLock) {
            if (holder.fatalError != null) {
              // this segment is marked as failed
              segmentFailed = true;
              return;
            }
          }
        }

        // switch the parser when the format changes
        if (parser == null || !TimeRangeMath.sameFormat(parser.getFormatId(), formatId)) {
          // Parsers are kept per format key in the holder, so switching back to an earlier format
          // reuses its parser.
          parser = holder.parserByKey.computeIfAbsent(
              currentFormatKey,
              (k) ->
                  new MediaParser$MediaParsersImplementation(
                      holder,
                      formatId,
                      sourceId,
                      holder.config));
        }

        final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata =
            holder.formatInitByKey.get(currentFormatKey);

        // Missing metadata is only reported as a QoE event here; the init-segment check below
        // decides whether the segment fails.
        if (holder.uninitializedCheckEnabled
            && formatInitializationMetadata == null) {
          Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.uninitializedformat");
          builder.details.add(new QoeErrorDetail("c", "MissingFormatInitializationMetadata"));
          builder.details.add(new QoeErrorDetail("itag", Integer.toString(formatId.c)));
          holder.eventConsumer.accept(
              QoeErrorConverter.convert(new QoeError(builder.code, builder.details), false));
        }

        // init segments only record the source info and are handed to the parser.
        if (mediaHeaderMetadata.isInitSegment) {
          // No BufferedMediaSegment is appended for an init segment; its data goes straight to the
          // parser after pushComplete.
          holder.msiCache =
              sourceInfo != null ? new MediaSegmentHolder$MsiCache(sourceInfo) : null;
          parser.pushComplete();
          return;
        }

        // throw exception if no init segment is available
        if (holder.uninitializedCheckEnabled) {
          // Metadata whose init range is 0 to 0 declares no init segment, so the check is skipped;
          // missing metadata still requires a completed init segment for the format. The thrown
          // exception is caught below and marks the segment failed.
          boolean hasNoInitRange = false;
          if (formatInitializationMetadata != null) {
            final SequenceRange initRange = formatInitializationMetadata.initRange == null
                ? SequenceRange.defaultInstance : formatInitializationMetadata.initRange;
            hasNoInitRange = initRange.start == 0L && initRange.end == 0L;
          }
          if (!hasNoInitRange
              && holder.completedFormats.stream()
                  .noneMatch((e) -> TimeRangeMath.sameFormat(e, formatId))) {
            PlatypusException$PlatypusExceptionBuilder builder =
                new PlatypusException$PlatypusExceptionBuilder(
                    PlatypusException.ErrorType.PARSE_FAILURE);
            List details = builder.details;
            details.add("c.MissingInitSegment");
            details.add(LogHelper.concat(String.valueOf((long) formatId.c), (byte) 0x2e, "itag"));
            throw new PlatypusException(builder.errorType, builder.cause, details);
          }
        }

        // only the first pushed segment is matched against the buffered segments.
        BufferedMediaSegment bufferedMediaSegment = null;
        // A halting action leaves firstSegmentPending set, so the next segment is matched again.
        // When resuming, the skip is the buffered byte count minus the push offset: 5000 buffered
        // and offset 3000 skip 2000 bytes.
        if (firstSegmentPending) {
          MediaSegmentHolder$SegmentPushAction action =
              holder.resolvePushAction(
                  mediaHeaderMetadata.sequenceNumber,
                  mediaHeaderMetadata.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance()
                      : mediaHeaderMetadata.formatId,
                  mediaHeaderMetadata.contentLength,
                  mediaHeaderMetadata.segmentOffset);

          if (action.shouldHalt) {
            segmentFailed = true;
            return;
          }

          final BufferedMediaSegment existingSegment = action.existingSegment;
          if (existingSegment != null) {
            bytesToSkip =
                existingSegment.bytesBuffered.get() - mediaHeaderMetadata.segmentOffset;
            bufferedMediaSegment = existingSegment;
          }

          holder.skipCount = 0;
          firstSegmentPending = false;
        }

        // create new segment entry to track the request
        BufferedMediaSegment bms =
            bufferedMediaSegment == null
                ? holder.appendSegment(mediaHeaderMetadata, sourceInfo)
                : bufferedMediaSegment;

        // The flush hook runs before the parser is prepared with the segment it will fill.
        holder.onFlush();
        parser.prepare(bms);

        // Stores field c of the segment's format id, which getBufferState reports.
        holder.bufferSizeSupplier =
            new LazyHolder(Integer.valueOf(mediaHeaderMetadata.formatId
                == null ? FormatIdOuterClass.FormatId.getDefaultInstance().c
                : mediaHeaderMetadata.formatId.c));
      } catch (final Throwable t) {
        // Any failure while starting marks the segment failed, so its data and completion are
        // ignored.
        segmentFailed = true;
        reportError(t, "MediaPushReceiverImpl.startPushSegment");
      }
    }
  }
