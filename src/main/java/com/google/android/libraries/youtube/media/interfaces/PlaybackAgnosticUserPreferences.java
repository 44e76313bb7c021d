/*
 * The user's playback preferences that hold for any playback: whether the content is live, the
 * live chunk target duration, the streaming preference value, the secondary and primary quality
 * indexes and the post-live target in milliseconds.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class PlaybackAgnosticUserPreferences {

  public final boolean isLive;

  public final String liveChunkTargetDurationMs;

  public final int preferenceValue;

  public final int secondaryQualityIndex;

  public final int primaryQualityIndex;

  public final int postLiveTargetMs;

  public PlaybackAgnosticUserPreferences(boolean isLive, String liveChunkTargetDurationMs,
      int preferenceValue, int secondaryQualityIndex, int primaryQualityIndex,
      int postLiveTargetMs) {
    this.isLive = isLive;
    this.liveChunkTargetDurationMs = liveChunkTargetDurationMs;
    this.preferenceValue = preferenceValue;
    this.secondaryQualityIndex = secondaryQualityIndex;
    this.primaryQualityIndex = primaryQualityIndex;
    this.postLiveTargetMs = postLiveTargetMs;
  }
}
