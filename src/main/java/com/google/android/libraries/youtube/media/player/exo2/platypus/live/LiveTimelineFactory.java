/*
 * Collects live stream state in public mutable fields. On each publishTimeline call it snapshots
 * that state into a LiveTimelineMetadata, wraps it in a LiveTimeline and hands it to the media
 * push source's listener. liveWindowEnabled is fixed at construction and decides which stored
 * times become the metadata's maximum seekable time and default position.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import unnamed.LogTag;
import unnamed.MediaPushSource;
import androidx.media3.common.MediaItem;

/**
 * The {@code LiveTimelineFactory} builds a {@link LiveTimeline} from the state held in its fields
 * and publishes it.
 */
public final class LiveTimelineFactory {
  private final MediaPushSource mediaPushSource;

  public boolean seekable;
  public MediaItem mediaItem = MediaItem.EMPTY;

  public long minSeekableMediaTimeUs;
  public long maxSeekableMediaTimeUs;
  public long utcOffsetUs = -9223372036854775807L;
  public long headMediaTimeUs;
  public boolean isMaxTimeLive;
  private final boolean liveWindowEnabled;
  public boolean liveEnabled = true;

  public LiveTimelineFactory(MediaPushSource mediaPushSource, boolean liveWindowEnabled) {
    this.mediaPushSource = mediaPushSource;
    this.liveWindowEnabled = liveWindowEnabled;
  }

  @SuppressWarnings("ReferenceEquality")
  public final void publishTimeline() {
    if (MediaItem.EMPTY.equals(mediaItem)) {
      // Nothing is published until a media item is set.
      return;
    }
    Object unused = LiveTimeline.periodUid;
    // This local becomes the metadata's default position: minSeekableMediaTimeUs when the live
    // window is disabled, otherwise the stored maxSeekableMediaTimeUs.
    long maxSeekableMediaTimeUs = !liveWindowEnabled ? minSeekableMediaTimeUs : this.maxSeekableMediaTimeUs;
    long headMediaTimeUs = this.maxSeekableMediaTimeUs;
    // This local becomes the metadata's maximum seekable time: the stored headMediaTimeUs when the
    // live window is enabled and isMaxTimeLive is false, else the stored maxSeekableMediaTimeUs.
    long defaultPositionUs = !isMaxTimeLive && liveWindowEnabled ? this.headMediaTimeUs : headMediaTimeUs;
    AutoValue_LiveTimelineMetadata metadata =
        new AutoValue_LiveTimelineMetadata(
            seekable, mediaItem, minSeekableMediaTimeUs, defaultPositionUs, utcOffsetUs,
            this.headMediaTimeUs, isMaxTimeLive, maxSeekableMediaTimeUs);
    LiveTimeline timeline = new LiveTimeline(metadata);
    // Each call publishes a new timeline even when no field has changed.
    LogTag logTag = LogTag.ABR;
    mediaPushSource.onTimeline(timeline);
  }
}
