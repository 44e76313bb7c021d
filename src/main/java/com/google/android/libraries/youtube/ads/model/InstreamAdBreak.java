/*
 * One ad break inside a video: its renderer model and bytes and its index among the breaks.
 */
package com.google.android.libraries.youtube.ads.model;

import unnamed.AdBreakRendererModel;

public class InstreamAdBreak {
  public AdBreakRendererModel adBreakRendererModel;
  public AdBreakRendererModel rendererModel;
  public Object rendererBytes;
  public Object adBreakIndex;
  public AdBreakRendererModel b;
  public int breakIndex;
  public Object breakData;

}
