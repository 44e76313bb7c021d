/*
 * What a playback is started with: the start request and its endpoint, params and player config,
 * with the handoff and nonce the playback path passes on. It travels in a Parcel with what it is
 * built from: the start request, the resolution, the player config and the viewport options.
 */
package com.google.android.libraries.youtube.player.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Optional;
import unnamed.PlaybackDescriptorMessage;
import unnamed.PlaybackOptions;
import unnamed.PlaybackStartBuilder;
import unnamed.PlaybackStartDescriptorCreator;
import unnamed.PlayerConfigMessage;
import unnamed.ProtoParcels;

public class PlaybackStartDescriptor implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PlaybackStartDescriptorCreator();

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

  /** A builder holding this descriptor's message, resolution, player config and settings. */
  public PlaybackStartBuilder toBuilder() {
    PlaybackStartBuilder builder = new PlaybackStartBuilder();
    builder.request = this.a;
    builder.resolution = this.resolution;
    builder.playerResponse = this.b;
    builder.playbackSettings = this.playbackSettings;
    return builder;
  }

  public Optional optionalValue() {
    return optionalValue;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** Writes the request, resolution, player config and viewport options, in CREATOR's order. */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ProtoParcels.write(parcel, a);
    parcel.writeInt(resolution);
    ProtoParcels.write(parcel, b);
    if (playbackSettings instanceof PlaybackOptions) {
      PlaybackOptions options = (PlaybackOptions) playbackSettings;
      parcel.writeInt(1);
      parcel.writeInt(options.width);
      parcel.writeInt(options.height);
      parcel.writeInt(options.expanded ? 1 : 0);
    } else {
      parcel.writeInt(0);
    }
  }
}
