/*
 * One ad break inside a video: its renderer model and bytes and its index among the breaks.
 */
package com.google.android.libraries.youtube.ads.model;


public class InstreamAdBreak {
  public Object adBreakRendererModel;
  public Object rendererModel;
  public Object rendererBytes;
  public Object adBreakIndex;
  public Object b;
  public int breakIndex;
  public Object breakData;

}
