package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

/**
 * The media source info of the init segment, kept so that segment 0 can still be described after
 * its buffered segment is gone.
 */
public final class MediaSegmentHolder$MsiCache {
  public final MediaSource$MediaSourceInfo mediaSourceInfo;

  public MediaSegmentHolder$MsiCache(MediaSource$MediaSourceInfo mediaSourceInfo) {
    this.mediaSourceInfo = mediaSourceInfo;
  }
}
