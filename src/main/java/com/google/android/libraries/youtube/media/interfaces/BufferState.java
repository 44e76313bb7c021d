/*
 * What one track's buffer holds, as the native streaming player reads it: the formats whose
 * segments are complete, the buffered and unbuffered time intervals, whether enough is buffered to
 * start playing, the wall-time offset in seconds (null while unknown) and the buffer size (null
 * when unknown).
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

public final class BufferState {

  public final ArrayList completedFormats;

  public final ArrayList bufferedIntervals;

  public final ArrayList unbufferedIntervals;

  public final boolean playbackReady;

  public final Double walltimeOffsetSec;

  public final Integer bufferSize;

  public BufferState(ArrayList completedFormats, ArrayList bufferedIntervals,
      ArrayList unbufferedIntervals, boolean playbackReady, Double walltimeOffsetSec,
      Integer bufferSize) {
    this.completedFormats = completedFormats;
    this.bufferedIntervals = bufferedIntervals;
    this.unbufferedIntervals = unbufferedIntervals;
    this.playbackReady = playbackReady;
    this.walltimeOffsetSec = walltimeOffsetSec;
    this.bufferSize = bufferSize;
  }
}
