/*
 * Turns a list of buffered media segments into two protobuf outputs: merged buffered ranges for
 * sealed segments and one partial-segment entry per unsealed segment. One pass walks the segments
 * in order and keeps a single open range, made of a range builder and its time-range builder,
 * which it extends or closes and replaces as each sealed segment arrives. Both output lists are
 * appended to, not cleared. Whether a range also carries a loaded-until value is decided per
 * segment by an experiment flag read from the cache context's client config.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import unnamed.SubscribeHook;
import unnamed.RxHooks;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.proto.PartialSegmentOuterClass$PartialSegment;

import java.util.Collections;

import java.util.List;

import unnamed.BufferedRangeBuilder;
import unnamed.CacheContext;
import unnamed.ClientConfig;
import unnamed.ConfigValue;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.ErrorSupport;
import unnamed.ExperimentHolder;
import unnamed.ExperimentConfig;
import unnamed.ExperimentValues;
import unnamed.FlagState;
import unnamed.PartialSegmentBuilder;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.TimeRangeBuilder;
import unnamed.TimeRangeMath;

/** Collection of static utility methods. */
public class Utils {
  private Utils() {
    // Not instantiable utility class.
  }

  /**
   * Requires segment indices that rise by exactly one from each element to the next. An empty
   * input adds nothing to either output.
   */
  public static void buildBufferedRanges(
      List<BufferedMediaSegment> mediaSegments,
      List<BufferedRangeOuterClass$BufferedRange> bufferedRangesOutput,
      List<PartialSegmentOuterClass$PartialSegment> partialSegmentsOutput,
      CacheContext cacheContext) {
    // Merge consecutive complete segments with the same format and time range timescale into one
    // buffered range. Incomplete segments are added individually as partial segments.
    BufferedRangeBuilder currentRangeBuilder = null;
    // Holds the open range's time range. It is non-null exactly when currentRangeBuilder is
    // non-null, because both are assigned together when a range opens.
    TimeRangeBuilder timeRangeBuilder = null;
    for (int i = 0; i < mediaSegments.size(); i++) {
      BufferedMediaSegment mediaSegment = mediaSegments.get(i);
      // Segment indices must be consecutive.
      if (i != 0
          && mediaSegments.get(i - 1).segmentIndex + 1L != mediaSegment.segmentIndex) {
        // For example, indices 4 then 6 throw here, and so do 4 then 4. Outputs already appended
        // by earlier iterations stay in the lists.
        throw new IllegalArgumentException();
      }

      // An unsealed segment neither closes nor extends the open range, so a later sealed segment
      // with a matching format and timescale can still merge into the range opened before it.
      if (!mediaSegment.sealed) {
        // An incomplete segment is recorded individually as a partial segment.
        PartialSegmentBuilder builder =
            (PartialSegmentBuilder)
                PartialSegmentOuterClass$PartialSegment.DEFAULT_INSTANCE.newBuilderForType();
        FormatIdOuterClass.FormatId formatId = mediaSegment.formatId;
        builder.ensureMutable();
        PartialSegmentOuterClass$PartialSegment partialSegment =
            (PartialSegmentOuterClass$PartialSegment) builder.instance();
        // getClass() throws NullPointerException on a null format, so a segment without a format
        // fails before anything is written.
        formatId.getClass();
        // Each field write is paired with setting that field's presence bit in bitField0_, and
        // instance() is re-read after each ensureMutable so the write lands on the object that
        // call leaves in place.
        partialSegment.formatId_ = formatId;
        partialSegment.bitField0_ |= 1;
        long index = mediaSegment.segmentIndex;
        builder.ensureMutable();
        partialSegment = (PartialSegmentOuterClass$PartialSegment) builder.instance();
        partialSegment.bitField0_ |= 4;
        partialSegment.index_ = index;
        TimeRangeOuterClass.TimeRange timeRange = mediaSegment.getTimeRange();
        builder.ensureMutable();
        partialSegment = (PartialSegmentOuterClass$PartialSegment) builder.instance();
        timeRange.getClass();
        partialSegment.timeRange_ = timeRange;
        partialSegment.bitField0_ |= 8;
        long loadedUntilMs = mediaSegment.loadedUntilMs.get();
        builder.ensureMutable();
        partialSegment = (PartialSegmentOuterClass$PartialSegment) builder.instance();
        partialSegment.bitField0_ |= 0x10;
        partialSegment.loadedUntilMs_ = loadedUntilMs;
        long sequenceNumber = mediaSegment.sequenceNumber;
        // A sequence number of zero leaves the field and its presence bit unset.
        if (sequenceNumber != 0L) {
          builder.ensureMutable();
          partialSegment = (PartialSegmentOuterClass$PartialSegment) builder.instance();
          partialSegment.bitField0_ |= 2;
          partialSegment.sequenceNumber_ = sequenceNumber;
        }
        partialSegmentsOutput.add((PartialSegmentOuterClass$PartialSegment) builder.build());
      } else {
        if (currentRangeBuilder != null) {
          FormatIdOuterClass.FormatId currentFormatId =
              ((BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance()).c;
          // A range whose format was never set is compared as the default FormatId.
          if (currentFormatId == null) {
            currentFormatId = FormatIdOuterClass.FormatId.getDefaultInstance();
          }
          // Only format and time-range timescale decide a merge. The new segment's startUs is not
          // compared with the end of the range.
          if (TimeRangeMath.sameFormat(currentFormatId, mediaSegment.formatId)
              && ((TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance()).e
                  == mediaSegment.getTimeRange().e) {
            // This segment extends a range.
            long endIndex = mediaSegment.segmentIndex;
            currentRangeBuilder.ensureMutable();
            BufferedRangeOuterClass$BufferedRange range =
                (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
            // Only the end index moves on a merge. For segments 5, 6 and 7, the range opened with
            // start and end 5 ends up with end 7.
            range.b |= 0x10;
            range.e = endIndex;
            ExperimentHolder cacheHolder = cacheContext.errorExperiments;
            if (cacheHolder.flagVersion + 376 >= 0) {
              boolean flagEnabled = FlagState.INSTANCE.enabled;
            }
            boolean flagEnabled = FlagState.INSTANCE.enabled;
            ExperimentValues configProvider = cacheHolder.experimentValues;
            // With no config provider the loaded-until value is not touched.
            if (configProvider != null) {
              ClientConfig experimentConfig;
              // A cached config is used directly. Otherwise the source is subscribed into a result
              // holder and its result is read back, falling back to ClientConfig.DEFAULT_INSTANCE
              // when the result is null.
              if (configProvider.cachedConfig == null) {
                ProtoSource configSource = configProvider.source;
                Object config = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                  SubscribeHook handlerHolder = RxHooks.subscribeHook;
                  configSource.subscribe(resultHolder);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  ErrorSupport.throwIfFatal(e);
                  ErrorReporter.report(e);
                  NullPointerException npe =
                      new NullPointerException(
                          "Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object result = resultHolder.getResult();
                if (result != null) {
                  config = result;
                }
                experimentConfig = (ClientConfig) config;
              } else {
                experimentConfig = configProvider.cachedConfig;
              }
              ExperimentConfig experimentValues = experimentConfig.experimentConfig;
              // A config without experiment values falls back to the default instance before the
              // flag lookup.
              if (experimentValues == null) {
                experimentValues = ExperimentConfig.DEFAULT_INSTANCE;
              }
              // Experiment flag that enables loaded-until tracking on buffered ranges.
              ConfigValue configValue =
                  (ConfigValue)
                      Collections.unmodifiableMap(experimentValues.values).get(45826528L);
              // The flag counts only when it is present, its value case is 1 and its value is
              // true. The merged range's loaded-until is the sum of the stored value and the
              // segment's value, for example 1200 + 800 = 2000.
              if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                long loadedUntilMs =
                    ((BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance())
                            .loadedUntilMs_
                        + mediaSegment.loadedUntilMs.get();
                currentRangeBuilder.ensureMutable();
                range = (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
                range.b |= 0x1000;
                range.loadedUntilMs_ = loadedUntilMs;
              }
            }
            // Durations accumulate in the open time-range builder. Two 5000000 segments give
            // 10000000, while the start stays the first segment's start.
            long durationUs =
                ((TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance()).d
                    + mediaSegment.getTimeRange().d;
            timeRangeBuilder.ensureMutable();
            TimeRangeOuterClass.TimeRange timeRange =
                (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
            timeRange.b |= 2;
            timeRange.d = durationUs;
            // Skips the close-and-open steps below, so the open range stays open for the next
            // segment.
            continue;
          }
        }
        // Close the current range and start a new one.
        if (currentRangeBuilder != null) {
          currentRangeBuilder.ensureMutable();
          BufferedRangeOuterClass$BufferedRange range =
              (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
          TimeRangeOuterClass.TimeRange timeRange =
              (TimeRangeOuterClass.TimeRange) timeRangeBuilder.build();
          BufferedRangeOuterClass$BufferedRange defaultRange =
              BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE;
          // The time range is built and attached as field f only when a range closes, so it
          // reflects every duration added while the range was open.
          timeRange.getClass();
          range.f = timeRange;
          range.b |= 0x20;
          bufferedRangesOutput.add(
              (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.build());
        }
        // Opens a new range whose start and end index are both this segment's index.
        currentRangeBuilder =
            (BufferedRangeBuilder)
                BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE.newBuilderForType();
        timeRangeBuilder = (TimeRangeBuilder) mediaSegment.getTimeRange().toBuilder();
        FormatIdOuterClass.FormatId formatId = mediaSegment.formatId;
        currentRangeBuilder.ensureMutable();
        BufferedRangeOuterClass$BufferedRange newRange =
            (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
        formatId.getClass();
        newRange.c = formatId;
        newRange.b |= 1;
        long index = mediaSegment.segmentIndex;
        currentRangeBuilder.ensureMutable();
        newRange = (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
        newRange.b |= 8;
        newRange.d = index;
        currentRangeBuilder.ensureMutable();
        newRange = (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
        newRange.b |= 0x10;
        newRange.e = index;
        // Same config lookup as in the merge path, but a new range takes the segment's
        // loaded-until value directly instead of adding to a previous one.
        ExperimentHolder cacheHolder = cacheContext.errorExperiments;
        if (cacheHolder.flagVersion + 376 >= 0) {
          boolean flagEnabled = FlagState.INSTANCE.enabled;
        }
        boolean flagEnabled = FlagState.INSTANCE.enabled;
        ExperimentValues configProvider = cacheHolder.experimentValues;
        if (configProvider != null) {
          ClientConfig experimentConfig;
          if (configProvider.cachedConfig == null) {
            ProtoSource configSource = configProvider.source;
            Object config = ClientConfig.DEFAULT_INSTANCE;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
              SubscribeHook handlerHolder = RxHooks.subscribeHook;
              configSource.subscribe(resultHolder);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ErrorSupport.throwIfFatal(e);
              ErrorReporter.report(e);
              NullPointerException npe =
                  new NullPointerException(
                      "Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object result = resultHolder.getResult();
            if (result != null) {
              config = result;
            }
            experimentConfig = (ClientConfig) config;
          } else {
            experimentConfig = configProvider.cachedConfig;
          }
          ExperimentConfig experimentValues = experimentConfig.experimentConfig;
          if (experimentValues == null) {
            experimentValues = ExperimentConfig.DEFAULT_INSTANCE;
          }
          // Experiment flag that enables loaded-until tracking on buffered ranges.
          ConfigValue configValue =
              (ConfigValue)
                  Collections.unmodifiableMap(experimentValues.values).get(45826528L);
          if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
            long loadedUntilMs = mediaSegment.loadedUntilMs.get();
            currentRangeBuilder.ensureMutable();
            newRange = (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
            newRange.b |= 0x1000;
            newRange.loadedUntilMs_ = loadedUntilMs;
          }
        }
        // The time-range builder starts as a copy of the segment's time range. Start, duration and
        // timescale are then written again so each has its presence bit set.
        long startUs = mediaSegment.getTimeRange().c;
        timeRangeBuilder.ensureMutable();
        TimeRangeOuterClass.TimeRange newTimeRange =
            (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
        newTimeRange.b |= 1;
        newTimeRange.c = startUs;
        long durationUs = mediaSegment.getTimeRange().d;
        timeRangeBuilder.ensureMutable();
        newTimeRange = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
        newTimeRange.b |= 2;
        newTimeRange.d = durationUs;
        // This field is the value compared against later segments when deciding whether they can
        // merge.
        int type = mediaSegment.getTimeRange().e;
        timeRangeBuilder.ensureMutable();
        newTimeRange = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
        newTimeRange.b |= 4;
        newTimeRange.e = type;
      }
    }
    // Flushes the range still open after the loop, which would otherwise be lost, including the
    // only range when every sealed segment merged into one.
    if (currentRangeBuilder != null) {
      currentRangeBuilder.ensureMutable();
      BufferedRangeOuterClass$BufferedRange range =
          (BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.instance();
      TimeRangeOuterClass.TimeRange timeRange =
          (TimeRangeOuterClass.TimeRange) timeRangeBuilder.build();
      BufferedRangeOuterClass$BufferedRange defaultRange =
          BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE;
      timeRange.getClass();
      range.f = timeRange;
      range.b |= 0x20;
      bufferedRangesOutput.add((BufferedRangeOuterClass$BufferedRange) currentRangeBuilder.build());
    }
  }
}
