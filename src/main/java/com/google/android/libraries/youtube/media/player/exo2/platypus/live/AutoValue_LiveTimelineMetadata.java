/*
 * Immutable holder for eight live timeline values; the accessors return them exactly as stored.
 * equals compares through the other object's accessors, so it matches any LiveTimelineMetadata
 * with equal values. hashCode covers the same eight fields. LiveTimeline casts to this class and
 * reads the public fields directly.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import androidx.media3.common.MediaItem;

@SuppressWarnings("MissingOverride")
final class AutoValue_LiveTimelineMetadata extends LiveTimelineMetadata {

  public final boolean isSeekable;

  public final MediaItem mediaItem;

  public final long minSeekableMediaTimeUs;

  public final long maxSeekableMediaTimeUs;

  public final long utcOffsetUs;

  public final long headMediaTimeUs;

  public final boolean isMaxTimeLive;

  public final long defaultPositionUs;

  public AutoValue_LiveTimelineMetadata(
      boolean isSeekable,
      MediaItem mediaItem,
      long minSeekableMediaTimeUs,
      long maxSeekableMediaTimeUs,
      long utcOffsetUs,
      long headMediaTimeUs,
      boolean isMaxTimeLive,
      long defaultPositionUs) {
    this.isSeekable = isSeekable;
    // Only mediaItem is checked. The time values are stored as given, including negative or unset
    // ones.
    if (mediaItem == null) {
      throw new NullPointerException("Null mediaItem");
    }
    this.mediaItem = mediaItem;
    this.minSeekableMediaTimeUs = minSeekableMediaTimeUs;
    this.maxSeekableMediaTimeUs = maxSeekableMediaTimeUs;
    this.utcOffsetUs = utcOffsetUs;
    this.headMediaTimeUs = headMediaTimeUs;
    this.isMaxTimeLive = isMaxTimeLive;
    this.defaultPositionUs = defaultPositionUs;
  }

  @Override
  public final boolean isSeekable() {
    return isSeekable;
  }

  @Override
  public final MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public final long getMinSeekableMediaTimeUs() {
    return minSeekableMediaTimeUs;
  }

  @Override
  public final long getMaxSeekableMediaTimeUs() {
    return maxSeekableMediaTimeUs;
  }

  @Override
  public final long getUtcOffsetUs() {
    return utcOffsetUs;
  }

  @Override
  public final long getHeadMediaTimeUs() {
    return headMediaTimeUs;
  }

  @Override
  public final boolean isMaxTimeLive() {
    return isMaxTimeLive;
  }

  @Override
  public final long getDefaultPositionUs() {
    return defaultPositionUs;
  }

  /**
   * Returns true at once for the same object. Any other LiveTimelineMetadata is compared field by
   * field through its getters, with mediaItem compared by equals.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveTimelineMetadata) {
      LiveTimelineMetadata that = (LiveTimelineMetadata) o;
      return (this.isSeekable == that.isSeekable())
          && (this.mediaItem.equals(that.getMediaItem()))
          && (this.minSeekableMediaTimeUs == that.getMinSeekableMediaTimeUs())
          && (this.maxSeekableMediaTimeUs == that.getMaxSeekableMediaTimeUs())
          && (this.utcOffsetUs == that.getUtcOffsetUs())
          && (this.headMediaTimeUs == that.getHeadMediaTimeUs())
          && (this.isMaxTimeLive == that.isMaxTimeLive())
          && (this.defaultPositionUs == that.getDefaultPositionUs());
    }
    return false;
  }

  /**
   * Mixes in each field by multiplying by 1000003 and XOR-ing its hash, with int overflow
   * wrapping. Booleans hash to 1231 for true and 1237 for false, and each long is folded by
   * XOR-ing its upper and lower 32 bits. For example, a true isSeekable gives 1000003 ^ 1231 =
   * 1001100 after the first step; a long of -1 folds to 0 and 5 folds to 5.
   */
  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isSeekable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mediaItem.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((minSeekableMediaTimeUs >>> 32) ^ minSeekableMediaTimeUs);
    h$ *= 1000003;
    h$ ^= (int) ((maxSeekableMediaTimeUs >>> 32) ^ maxSeekableMediaTimeUs);
    h$ *= 1000003;
    h$ ^= (int) ((utcOffsetUs >>> 32) ^ utcOffsetUs);
    h$ *= 1000003;
    h$ ^= (int) ((headMediaTimeUs >>> 32) ^ headMediaTimeUs);
    h$ *= 1000003;
    h$ ^= isMaxTimeLive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((defaultPositionUs >>> 32) ^ defaultPositionUs);
    return h$;
  }

  /**
   * Lists every field by name in constructor order; mediaItem is printed through its own toString.
   */
  @Override
  public final String toString() {
    return "LiveTimelineMetadata{"
        + "isSeekable=" + isSeekable + ", "
        + "mediaItem=" + mediaItem + ", "
        + "minSeekableMediaTimeUs=" + minSeekableMediaTimeUs + ", "
        + "maxSeekableMediaTimeUs=" + maxSeekableMediaTimeUs + ", "
        + "utcOffsetUs=" + utcOffsetUs + ", "
        + "headMediaTimeUs=" + headMediaTimeUs + ", "
        + "isMaxTimeLive=" + isMaxTimeLive + ", "
        + "defaultPositionUs=" + defaultPositionUs
        + "}";
  }
}
