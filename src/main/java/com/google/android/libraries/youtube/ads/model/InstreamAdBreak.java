/*
 * One ad break inside a video: its renderer model, the renderer bytes sent when the break is
 * requested, and its index among the video's breaks.
 */
package com.google.android.libraries.youtube.ads.model;

public class InstreamAdBreak {
  /** The renderer model of the break. */
  public Object b;
  public Object rendererBytes;
  public int breakIndex;
}
