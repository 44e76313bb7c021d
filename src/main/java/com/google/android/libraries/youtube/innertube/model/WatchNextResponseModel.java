/*
 * The watch next response of a video: the response proto with the ad breaks and player config
 * read from it.
 */
package com.google.android.libraries.youtube.innertube.model;

import unnamed.ImmutableItemList;
import unnamed.PlayerConfigMessage;
import unnamed.WatchNextResponse;

public class WatchNextResponseModel {
  public WatchNextResponse a;
  public Object e;
  public WatchNextResponse response;
  public Object config;
  public PlayerConfigMessage playerConfig;
  public String videoId;
  public ImmutableItemList valueE;
  public Object adBreaks;

  public ImmutableItemList e() {
    return valueE;
  }

  public Object getAdBreaks() {
    return adBreaks;
  }
}
