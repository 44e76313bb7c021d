/*
 * A media ad whose video plays in the app's own player (a local video ad); the ad commands of type
 * 0 add its local-video commands. AdFactory builds it: the content's playback id, tracking bytes,
 * video id and live flag, the ad's and break's ids, when it expires (epoch millis), its renderer,
 * the ad's own player response (c()), its position among the break's ads (m()), the ad feature flag
 * of the ad settings and whether it is a long video (1) or not (0).
 */
package com.google.android.libraries.youtube.ads.model;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import unnamed.LocalVideoAdRenderer;

public class LocalVideoAd extends MediaAd {
  public final String playbackId;
  public final byte[] trackingBytes;
  public final String videoId;
  public final String adId;
  public final boolean live;
  public final String adBreakId;
  public final long expirationMillis;
  public final LocalVideoAdRenderer renderer;
  public final boolean featureEnabled;
  public final int longVideo;

  public LocalVideoAd(String playbackId, byte[] trackingBytes, String videoId, String adId, boolean live,
      String adBreakId, long expirationMillis, LocalVideoAdRenderer renderer, PlayerResponseModel adPlayerResponse,
      int position, boolean featureEnabled, int longVideo) {
    this.playbackId = playbackId;
    this.trackingBytes = trackingBytes;
    this.videoId = videoId;
    this.adId = adId;
    this.live = live;
    this.adBreakId = adBreakId;
    this.expirationMillis = expirationMillis;
    this.renderer = renderer;
    this.playerResponse = adPlayerResponse;
    this.adIndex = position;
    this.featureEnabled = featureEnabled;
    this.longVideo = longVideo;
  }

  /**
   * When the ad expires. No file shows a validity window for an ad (its response, renderer or the
   * content's live flag), so it is the time it was built, nowMillis.
   */
  public static long computeExpirationMillis(PlayerResponseModel adPlayerResponse, LocalVideoAdRenderer renderer,
      long nowMillis, boolean live) {
    return nowMillis;
  }
}
