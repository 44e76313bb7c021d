/*
 * The end-of-video ad of a media break: it ends the ad video of the player ad it holds (e), which
 * is what the break shows and reports as started.
 */
package com.google.android.libraries.youtube.ads.model;

public class AdVideoEnd extends MediaBreakAd {
  public final PlayerAd e;

  public AdVideoEnd(PlayerAd e) {
    this.e = e;
  }
}
