/*
 * What a playback is started with: the start request and its endpoint, params and player config,
 * with the handoff and nonce the playback path passes on.
 */
package com.google.android.libraries.youtube.player.model;

import java.util.Optional;
import unnamed.PlaybackDescriptorMessage;
import unnamed.PlayerConfigMessage;

public class PlaybackStartDescriptor {
  public Object tag;
  /** The start request message. */
  public PlaybackDescriptorMessage a;
  public Object data;
  public Object startConfig;
  public Object startParams;
  public Object handoff;
  /** The player config of the start. */
  public PlayerConfigMessage b;
  public Object request;
  public Object params;
  public Object proto;
  public String nonce;
  public String c;
  public Object endpoint;
  public int resolution;
  public Object playbackSettings;
  public Object f;
  public Object g;
  public Optional optionalValue;

  public PlaybackStartDescriptor(PlaybackDescriptorMessage request, int resolution, PlayerConfigMessage playerConfig,
      Object playbackSettings) {
    this.a = request;
    this.resolution = resolution;
    this.b = playerConfig;
    this.playbackSettings = playbackSettings;
  }

  public Optional optionalValue() {
    return optionalValue;
  }
}
