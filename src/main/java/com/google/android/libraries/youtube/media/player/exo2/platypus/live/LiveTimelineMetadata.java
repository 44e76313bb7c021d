package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import androidx.media3.common.MediaItem;

/**
 * The state a {@link LiveTimeline} is built from: the seekable window in media time, the UTC
 * offset, the live head and the default position. AutoValue_LiveTimelineMetadata holds the
 * values.
 */
public abstract class LiveTimelineMetadata {
  public abstract boolean isSeekable();

  public abstract MediaItem getMediaItem();

  public abstract long getMinSeekableMediaTimeUs();

  public abstract long getMaxSeekableMediaTimeUs();

  public abstract long getUtcOffsetUs();

  public abstract long getHeadMediaTimeUs();

  public abstract boolean isMaxTimeLive();

  public abstract long getDefaultPositionUs();
}
