/*
 * A clip of a video queued on the native media fetch controller.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class VideoClip {

  /** Sets where the clip ends; Time.INFINITY means it plays to the end. */
  public abstract void setClipEndTime(Time endTime);
}
