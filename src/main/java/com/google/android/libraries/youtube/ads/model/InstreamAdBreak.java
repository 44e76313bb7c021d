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

  /**
   * The break type of a renderer model, by its renderer's break type number: 2 mid-roll, 3
   * post-roll, 4 pause, any other pre-roll (1 is pre-roll; the numbers are chosen in AdBreakType's
   * order, as AdBreakKind reads them).
   */
  public static unnamed.AdBreakType getBreakType(AdBreakRendererModel model) {
    switch (model.renderer.breakType) {
      case 2:
        return unnamed.AdBreakType.MID_ROLL;
      case 3:
        return unnamed.AdBreakType.POST_ROLL;
      case 4:
        return unnamed.AdBreakType.PAUSE;
      default:
        return unnamed.AdBreakType.PRE_ROLL;
    }
  }

  /** getBreakType, under the name WatchWhileAdsSlotsSupplier calls. */
  public static unnamed.AdBreakType typeOf(AdBreakRendererModel model) {
    return getBreakType(model);
  }
}
