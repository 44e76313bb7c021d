/*
 * What a playback is started with: the start request and its endpoint, params and player config,
 * with the handoff and nonce the playback path passes on.
 */
package com.google.android.libraries.youtube.player.model;

import java.util.Optional;
import unnamed.PlaybackDescriptor;
import unnamed.PlaybackDescriptorMessage;
import unnamed.PlaybackStartBuilder;
import unnamed.PlayerConfigMessage;

public class PlaybackStartDescriptor {
  public PlaybackDescriptorMessage message;
  public Object tag;
  public PlaybackDescriptorMessage a;
  public Object data;
  public Object startConfig;
  public Object startParams;
  public Object handoff;
  public PlayerConfigMessage b;
  public Object request;
  public Object params;
  public PlayerConfigMessage playerConfig;
  public PlaybackDescriptor proto;
  public String nonce;
  public String c;
  public Object endpoint;
  public Object resolution;
  public Object f;
  public Object g;
  public Optional optionalValue;
  public PlaybackStartBuilder toBuilder;

  public Optional optionalValue() {
    return optionalValue;
  }

  public PlaybackStartBuilder toBuilder() {
    return toBuilder;
  }
}
