/*
 * One ad break inside a video: its renderer model, the renderer bytes sent when the break is
 * requested, and its index among the video's breaks.
 */
package com.google.android.libraries.youtube.ads.model;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;

public class InstreamAdBreak {
  /** The renderer model of the break. */
  public AdBreakRendererModel b;
  public Object rendererBytes;
  public int breakIndex;
}
