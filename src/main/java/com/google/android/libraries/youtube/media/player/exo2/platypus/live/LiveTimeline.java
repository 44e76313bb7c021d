/*
 * Presents one live stream as a timeline with a single window and a single period, built from a
 * LiveTimelineMetadata snapshot. The constructor does all the work up front: it clamps the
 * seekable range to at least MIN_TIME_US, derives the window's UTC start and the position in the
 * first period, and picks the default position. e and d then copy those values into the btn and
 * btm objects passed in. Both accept only index 0, and both uids are the same Integer object.
 * equals and hashCode use the derived values and the media item but not headMediaTimeUs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import java.util.Objects;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

/** {@code LiveTimeline} has one virtual window and one virtual period for you tube live streams. */
public final class LiveTimeline extends Timeline {
  /**
   * windowUid is assigned periodUid, so both constants are one Integer object, and a() compares
   * against either by reference.
   */
  public static final Integer periodUid = 0;
  public static final Integer windowUid = periodUid;
  /**
   * 1000 microseconds; the floor for both window bounds here and a lower limit checked in
   * LiveSequenceEstimator.
   */
  public static final long MIN_TIME_US = TimeUnit.MILLISECONDS.toMicros(1);

  public final boolean seekable;
  public final MediaItem mediaItem;
  public final long windowStartMediaTimeUs;
  public final long windowEndMediaTimeUs;
  public final long utcOffsetUs;
  public final long windowStartUtcUs;
  public final long positionInFirstPeriodUs;
  public final long defaultPositionUs;
  public final long headMediaTimeUs;

  public LiveTimeline(LiveTimelineMetadata metadata) {
    // The cast requires this AutoValue class; any other LiveTimelineMetadata fails with
    // ClassCastException.
    AutoValue_LiveTimelineMetadata values = (AutoValue_LiveTimelineMetadata) metadata;
    mediaItem = values.mediaItem;
    seekable = values.isSeekable;
    // Times below MIN_TIME_US are raised to it, so 500 becomes 1000.
    windowStartMediaTimeUs = Math.max(MIN_TIME_US, values.minSeekableMediaTimeUs);
    windowEndMediaTimeUs = Math.max(MIN_TIME_US, values.maxSeekableMediaTimeUs);
    utcOffsetUs = values.utcOffsetUs;
    // The UTC start is unset when the offset is unset; otherwise it is the offset plus the clamped
    // start, e.g. 1,600,000,000,000,000 plus 2,000,000 gives 1,600,000,002,000,000.
    windowStartUtcUs =
        (utcOffsetUs == -9223372036854775807L || windowStartMediaTimeUs == -9223372036854775807L)
            ? -9223372036854775807L
            : utcOffsetUs + windowStartMediaTimeUs;
    // Measured from the clamped start and never negative: default 5,000,000 with minimum 2,000,000
    // gives 3,000,000, and a default before the start gives 0.
    positionInFirstPeriodUs =
        Math.max(values.defaultPositionUs - Math.max(MIN_TIME_US, values.minSeekableMediaTimeUs), 0);
    // isMaxTimeLive leaves the default position unset; otherwise it is the clamped window end.
    defaultPositionUs = values.isMaxTimeLive ? -9223372036854775807L : windowEndMediaTimeUs;
    headMediaTimeUs = values.headMediaTimeUs;
  }

  @Override
  public final int getWindowCount() {
    return 1;
  }

  @Override
  public final Window getWindow(int windowIndex, Window window, long positionUs) {
    if (windowIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    int utilValue = Util.SDK_INT;
    // Converts to milliseconds unless the value is one of the two sentinels.
    long utcOffsetMs =
        utcOffsetUs != -9223372036854775807L && utcOffsetUs != Long.MIN_VALUE
            ? utcOffsetUs / 1000
            : utcOffsetUs;
    // Same conversion for the window start; dividing by 1000 truncates toward zero, so 1,234,567
    // us becomes 1234 ms.
    long windowStartTimeMs =
        windowStartUtcUs != -9223372036854775807L && windowStartUtcUs != Long.MIN_VALUE
            ? windowStartUtcUs / 1000
            : windowStartUtcUs;
    // The span passed is windowEndMediaTimeUs - windowStartMediaTimeUs, and windowStartMediaTimeUs
    // itself is passed last.
    window.set(
        Window.SINGLE_WINDOW_UID,
        mediaItem,
        null,
        utcOffsetMs,
        windowStartTimeMs,
        -9223372036854775807L,
        seekable,
        defaultPositionUs == -9223372036854775807L,
        mediaItem.liveConfiguration,
        positionInFirstPeriodUs,
        windowEndMediaTimeUs - windowStartMediaTimeUs,
        0,
        0,
        windowStartMediaTimeUs);

    return window;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    if (periodIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    Object id = setIds ? periodUid : null;
    Object uid = setIds ? windowUid : null;
    period.id = id;
    period.uid = uid;
    period.windowIndex = 0;
    period.durationUs = defaultPositionUs;
    period.positionInWindowUs = -windowStartMediaTimeUs;
    period.adPlaybackState = AdPlaybackState.NONE;
    period.isPlaceholder = false;
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    return uid != windowUid ? -1 : 0;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    if (periodIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    return windowUid;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LiveTimeline) {
      LiveTimeline f = (LiveTimeline) o;
      return windowStartMediaTimeUs == f.windowStartMediaTimeUs
          && windowEndMediaTimeUs == f.windowEndMediaTimeUs
          && defaultPositionUs == f.defaultPositionUs
          && utcOffsetUs == f.utcOffsetUs
          && windowStartUtcUs == f.windowStartUtcUs
          && positionInFirstPeriodUs == f.positionInFirstPeriodUs
          && seekable == f.seekable
          && Objects.equals(mediaItem, f.mediaItem);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
        windowStartMediaTimeUs,
        windowEndMediaTimeUs,
        defaultPositionUs,
        utcOffsetUs,
        windowStartUtcUs,
        positionInFirstPeriodUs,
        seekable,
        mediaItem);
  }

  @Override
  public final String toString() {
    Window window = new Window();
    getWindow(0, window, 0L);
    return String.format(
        Locale.US,
        "LiveTimeline (seekable = %b, windowMinMediaTime = %.1f sec, windowMaxMediaTime = %.1f sec,"
            + " utcOffset = %s, windowStartUtc = %s, window.positionInFirstPeriod = %.1f sec,"
            + " window.duration = %.1f sec, window.defaultPosition = %.1f sec, period.duration = %s)",
        seekable,
        windowStartMediaTimeUs / 1e6,
        windowEndMediaTimeUs / 1e6,
        utcOffsetUs == -9223372036854775807L
            ? "TIME_UNSET"
            : String.format(Locale.US, "%.1f sec", utcOffsetUs / 1e6),
        windowStartUtcUs == -9223372036854775807L
            ? "TIME_UNSET"
            : String.format(Locale.US, "%.1f sec", windowStartUtcUs / 1e6),
        window.positionInFirstPeriodUs / 1e6,
        window.durationUs / 1e6,
        window.defaultPositionUs / 1e6,
        defaultPositionUs == -9223372036854775807L
            ? "TIME_UNSET"
            : String.format(Locale.US, "%.1f sec", defaultPositionUs / 1e6));
  }
}
