/*
 * One media ad of an ad break, as the slot and layout code hands it on: the player response of the
 * ad video (c()), its instream ad renderer when it has one (e()), its index among the break's ads
 * (m()), the ad format reporting params (q), its tracking data (p(): the commands it runs) and
 * dU(), which is positive when the ad is to be created as a skip. The short names are the ones its callers use; what they stand for beyond
 * that is not shown.
 */
package com.google.android.libraries.youtube.ads.model;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.Optional;

public class MediaAd {
  public PlayerResponseModel playerResponse;
  public Optional instreamAdRenderer = Optional.empty();
  public Integer adIndex;
  public String q;
  public int dU;
  public unnamed.AdTrackingData trackingData;
  /** The ad's player config (z()), which an in-player slot keeps; null when the ad has none. */
  public unnamed.AdPlayerConfig playerConfig;

  public PlayerResponseModel c() {
    return playerResponse;
  }

  public Optional e() {
    return instreamAdRenderer;
  }

  public Integer m() {
    return adIndex;
  }

  public unnamed.AdTrackingData p() {
    return trackingData;
  }

  public int dU() {
    return dU;
  }

  public unnamed.AdPlayerConfig z() {
    return playerConfig;
  }
}
