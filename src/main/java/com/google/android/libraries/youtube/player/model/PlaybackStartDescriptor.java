/*
 * What a playback is started with: the start request and its endpoint, params and player config,
 * with the handoff and nonce the playback path passes on.
 */
package com.google.android.libraries.youtube.player.model;

import java.util.Optional;
import unnamed.PlayerConfigMessage;

public class PlaybackStartDescriptor {
  public Object message;
  public Object tag;
  public Object a;
  public Object data;
  public Object startConfig;
  public Object startParams;
  public Object handoff;
  public PlayerConfigMessage b;
  public Object request;
  public Object params;
  public PlayerConfigMessage playerConfig;
  public Object proto;
  public String nonce;
  public String c;
  public Object endpoint;
  public Object resolution;
  public Object f;
  public Object g;
  public Optional optionalValue;
  public Object toBuilder;

  public Optional optionalValue() {
    return optionalValue;
  }

  public Object toBuilder() {
    return toBuilder;
  }
}
