/*
 * A video quality a playback offers the viewer (ModeSource.getQualities); the format selector
 * builds them from the video formats: the height shown, the quality rank, the label, whether the
 * format it stands for is the primary one, and the itags it covers (empty for one format).
 * Qualities sort by height, then by rank, from the lowest up.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import unnamed.ImmutableStringList;
import unnamed.QualityOrdinal;

public final class VideoQuality implements Comparable<VideoQuality> {
  public final int height;
  public final QualityOrdinal ordinal;
  public final String qualityLabel;
  public final boolean primary;
  public final ImmutableStringList itags;

  public VideoQuality(int height, QualityOrdinal ordinal, String qualityLabel, boolean primary, ImmutableStringList itags) {
    this.height = height;
    this.ordinal = ordinal;
    this.qualityLabel = qualityLabel;
    this.primary = primary;
    this.itags = itags;
  }

  @Override
  public int compareTo(VideoQuality other) {
    int byHeight = Integer.compare(height, other.height);
    return byHeight != 0 ? byHeight : ordinal.compareTo(other.ordinal);
  }
}
