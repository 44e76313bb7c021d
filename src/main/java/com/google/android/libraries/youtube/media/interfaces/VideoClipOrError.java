/*
 * What queueing a video clip gives: the queued clip, or the error that kept it from being queued.
 * Either may be null.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class VideoClipOrError {

  public final VideoClip videoClip;

  public final QoeError error;

  public VideoClipOrError(VideoClip videoClip, QoeError error) {
    this.videoClip = videoClip;
    this.error = error;
  }

  public VideoClip getVideoClip() {
    return videoClip;
  }

  public QoeError getError() {
    return error;
  }
}
