/*
 * The response to one ad break request: its proto with the ads, pages, slots and renderer, and
 * the time it was received.
 */
package com.google.android.libraries.youtube.innertube.model.ads;

import java.util.List;
import java.util.Optional;
import unnamed.AdBreakRenderer;

public class AdBreakResponseModel {
  public Object proto;
  public long timestamp;
  public List requestSlots;

  public AdBreakResponseModel(Object proto, long timestamp) {
    this.proto = proto;
    this.timestamp = timestamp;
  }
  public AdBreakRenderer renderer;
  public List adSlots;
  public Optional valueE;
  public Object valueA;
  public List ads;
  public List pages;
  public AdBreakRenderer adBreakRenderer;
  public Object valueC;
  public List valueF;

  public List getRequestSlots() {
    return requestSlots;
  }

  public AdBreakRenderer getRenderer() {
    return renderer;
  }

  public List getAdSlots() {
    return adSlots;
  }

  public Optional e() {
    return valueE;
  }

  public Object a() {
    return valueA;
  }

  public List getAds() {
    return ads;
  }

  public List getPages() {
    return pages;
  }

  public AdBreakRenderer getAdBreakRenderer() {
    return adBreakRenderer;
  }

  public Object c() {
    return valueC;
  }

  public List f() {
    return valueF;
  }
}
