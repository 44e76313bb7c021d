/*
 * A player response model made from the response message itself: a holds the message, b the time
 * it was fetched (epoch millis, 0 when not known), c its mutable context and i its streaming data.
 * The model's parts are read from the message: the player config from its player settings (the
 * default settings when unset), the video id and length from its video details, its playability status, and
 * its caption tracks as the track info, listed under the video's id (H()), and its ad breaks.
 */
package com.google.android.libraries.youtube.innertube.model.player;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.PlayerConfigProto;
import unnamed.PlayerResponseExtras;
import unnamed.PlayerResponseMessage;
import unnamed.StreamingDataFactory;

public class PlayerResponseModelImpl extends PlayerResponseModel {
  public final PlayerResponseMessage a;
  public final long b;
  public final PlayerResponseModelImpl$MutableContext c;
  public final VideoStreamingData i;

  public PlayerResponseModelImpl(PlayerResponseMessage response, long fetchTimeMillis,
      VideoStreamingData streamingData, PlayerResponseModelImpl$MutableContext mutableContext) {
    this.a = response;
    this.b = fetchTimeMillis;
    this.c = mutableContext;
    this.i = streamingData;
    this.proto = response;
    this.playerSettings = response.playerSettings;
    this.streamingData = streamingData;
    this.playerConfig = new PlayerConfigModel(
        response.playerSettings != null ? response.playerSettings : PlayerConfigProto.DEFAULT_INSTANCE);
    this.videoId = response.videoDetails != null ? response.videoDetails.videoId : null;
    this.lengthSeconds = response.videoDetails != null ? response.videoDetails.lengthSeconds : 0;
    this.playabilityStatus = response.playabilityStatus;
    this.trackInfo = response.captions;
    this.trackListName = this.videoId;
    this.adBreakRenderers = response.adBreaks;
  }

  /**
   * The model of a player response's bytes, fetched at an unknown time (0) and with no extras; bytes
   * that don't parse fail with IllegalArgumentException.
   */
  public static PlayerResponseModel ae(byte[] bytes) {
    PlayerResponseMessage response;
    try {
      response = (PlayerResponseMessage) PlayerResponseMessage.DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()).build();
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
    VideoStreamingData streamingData =
        StreamingDataFactory.INSTANCE.create(response, 0L, response.streamingData);
    return new PlayerResponseModelImpl(response, 0L, streamingData,
        new PlayerResponseModelImpl$MutableContext(new PlayerResponseExtras(null)));
  }
}
