/*
 * The instream ad a slot shows, over the media ad it plays: the slot builders keep it among a
 * slot's metadata entries.
 */
package com.google.android.libraries.youtube.ads.model;

public final class InstreamAdImpl {
  public final MediaAd mediaAd;

  public InstreamAdImpl(MediaAd mediaAd) {
    this.mediaAd = mediaAd;
  }
}
