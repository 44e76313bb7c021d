/*
 * A survey ad of a media break (AdFactory builds it from a survey renderer): the content's playback
 * id, tracking bytes, video id, live flag and player config, the ad's and break's ids, the merged
 * survey renderer and its position among the break's ads (m()).
 */
package com.google.android.libraries.youtube.ads.model;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import unnamed.SurveyAdRenderer;

public class SurveyAd extends MediaBreakAd {
  public final String playbackId;
  public final byte[] trackingBytes;
  public final String videoId;
  public final String adId;
  public final boolean live;
  public final PlayerConfigModel playerConfig;
  public final String adBreakId;
  public final SurveyAdRenderer renderer;

  public SurveyAd(String playbackId, byte[] trackingBytes, String videoId, String adId, boolean live,
      PlayerConfigModel playerConfig, String adBreakId, SurveyAdRenderer renderer, int position) {
    this.playbackId = playbackId;
    this.trackingBytes = trackingBytes;
    this.videoId = videoId;
    this.adId = adId;
    this.live = live;
    this.playerConfig = playerConfig;
    this.adBreakId = adBreakId;
    this.renderer = renderer;
    this.adIndex = position;
  }
}
