/*
 * The watch next response of a video: the response proto with the ad breaks and player config
 * read from it.
 */
package com.google.android.libraries.youtube.innertube.model;

import unnamed.PlayerConfigMessage;

public class WatchNextResponseModel {
  public Object a;
  public Object e;
  public Object response;
  public Object config;
  public PlayerConfigMessage playerConfig;
  public String videoId;
  public Object valueE;
  public Object adBreaks;

  public Object e() {
    return valueE;
  }

  public Object getAdBreaks() {
    return adBreaks;
  }
}
