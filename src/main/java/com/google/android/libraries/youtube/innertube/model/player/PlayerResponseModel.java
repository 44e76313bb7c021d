/*
 * The player response of one video, as the app keeps it: the response proto with the streaming
 * data, player config, playability, tracking and ad data read from it. Each getter gives the part
 * it names; the short-named ones are the same reads under the names other callers use.
 */
package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import unnamed.AdBreakPayload;
import unnamed.AdBreakRenderer;
import unnamed.PlayabilityStatus;
import unnamed.PlaybackInfo;
import unnamed.PlayerResponseModelCreator;
import unnamed.ProtoParcels;

public class PlayerResponseModel implements Parcelable {

  public static final Parcelable.Creator CREATOR = new PlayerResponseModelCreator();

  public Object proto;
  public Object playerSettings;
  public String videoId;
  public String playbackId;
  /** Read by the short-named getters only, under their own names. */
  public String trackListName;
  public long lengthSeconds;
  public long durationSeconds;
  public boolean live;
  public boolean livestream;
  public boolean lifa;
  public boolean dai;
  public boolean offline;
  public boolean upcoming;
  public boolean prefetch;
  public boolean playerFlagSet;
  public boolean contentFlagSet;
  public boolean requiresPlaybackMonitoring;
  public boolean s;
  public boolean x;
  public VideoStreamingData streamingData;
  public PlayerConfigModel playerConfig;
  public PlaybackInfo playbackInfo;
  public Object playabilityStatus;
  public PlaybackTrackingModel playbackTracking = new PlaybackTrackingModel();
  public Object responseContext;
  public Object trackInfo;
  public Object playbackMode;
  public Object adPlacements;
  public Object playerState;
  public byte[] adRequestBytes;
  public byte[] trackingBytes;
  public AdBreakRenderer adBreakRenderer;
  public AdBreakPayload adBreakPayload = AdBreakPayload.DEFAULT_INSTANCE;
  public Object adMetadata;
  public Object adSlotSource;
  public List adBreakRenderers = Collections.emptyList();
  public List playbackContexts = Collections.emptyList();
  /** Named values of the response (an interstitial's "dibs", which PlaybackStateReporter reads). */
  public final HashMap values = new HashMap();

  /** The response this model reads; the model is its own holder. */
  public PlayerResponseModel getPlayerResponse() {
    return this;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getPlaybackId() {
    return playbackId;
  }

  public long getLengthSeconds() {
    return lengthSeconds;
  }

  public long getDurationSeconds() {
    return durationSeconds;
  }

  public boolean isLive() {
    return live;
  }

  public boolean isLivestream() {
    return livestream;
  }

  public boolean isLifa() {
    return lifa;
  }

  public boolean isDai() {
    return dai;
  }

  public boolean isOffline() {
    return offline;
  }

  public boolean isUpcoming() {
    return upcoming;
  }

  public boolean isPrefetch() {
    return prefetch;
  }

  public boolean isPlayerFlagSet() {
    return playerFlagSet;
  }

  public boolean isContentFlagSet() {
    return contentFlagSet;
  }

  public boolean requiresPlaybackMonitoring() {
    return requiresPlaybackMonitoring;
  }

  public boolean hasStreamingData() {
    return streamingData != null;
  }

  public VideoStreamingData getStreamingData() {
    return streamingData;
  }


  public PlayerConfigModel getPlayerConfig() {
    return playerConfig;
  }


  public PlaybackInfo getPlaybackInfo() {
    return playbackInfo;
  }

  public Object getPlayabilityStatus() {
    return playabilityStatus;
  }

  public PlaybackTrackingModel getPlaybackTracking() {
    return playbackTracking;
  }

  /** The response's context values (its source, under PLAYER_RESPONSE_SOURCE_KEY) are the model's values. */
  public PlayerResponseModel getResponseContext() {
    return this;
  }

  public Object getTrackInfo() {
    return trackInfo;
  }

  public Object getPlaybackMode() {
    return playbackMode;
  }

  public Object getAdPlacements() {
    return adPlacements;
  }

  public Object l() {
    return playerState;
  }

  public byte[] getAdRequestBytes() {
    return adRequestBytes;
  }

  public byte[] getTrackingBytes() {
    return trackingBytes;
  }

  public AdBreakRenderer getAdBreakRenderer() {
    return adBreakRenderer;
  }

  public List getAdBreakRenderers() {
    return adBreakRenderers;
  }


  public AdBreakPayload w() {
    return adBreakPayload;
  }

  public Object r() {
    return adMetadata;
  }

  public Object getAdSlotSource() {
    return adSlotSource;
  }

  /** The playability status of the response (its OK status lets a prefetch queue it), or null. */
  public PlayabilityStatus v() {
    return (PlayabilityStatus) playabilityStatus;
  }

  public List getPlaybackContexts() {
    return playbackContexts;
  }

  public String H() {
    return trackListName;
  }

  public boolean S() {
    return s;
  }




  public boolean X() {
    return x;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** Writes the response proto, ids, lengths and flags, in CREATOR's order. */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ProtoParcels.write(parcel, proto);
    parcel.writeString(videoId);
    parcel.writeString(playbackId);
    parcel.writeLong(lengthSeconds);
    parcel.writeLong(durationSeconds);
    parcel.writeBooleanArray(new boolean[] {
        live, livestream, lifa, dai, offline, upcoming, prefetch, requiresPlaybackMonitoring});
  }
}
