package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

/**
 * Told by a live segment holder when enough is buffered to play, and when the stream has finished
 * (its last segment number and where that segment ends).
 */
public interface MediaSegmentHolder$LiveEofListener {
  void onPlaybackReady();

  void onStreamFinished(long finishedSegmentNumber, long finishedSegmentEnd);
}
