/*
 * The watch next response of a video: the response proto with the ad breaks and player config
 * read from it. It travels in a Parcel as its response proto, video id and player config.
 */
package com.google.android.libraries.youtube.innertube.model;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ArrayWrapper;
import unnamed.PlayerConfigMessage;
import unnamed.ProtoParcels;
import unnamed.ReadOnlyList;
import unnamed.WatchNextResponse;
import unnamed.WatchNextResponseModelCreator;

public class WatchNextResponseModel implements Parcelable {
  public static final Parcelable.Creator CREATOR = new WatchNextResponseModelCreator();
  public Object a;
  /** The response's ad break slot entries (AdBreakSlotEntry), read through e(); empty when it has none. */
  public ReadOnlyList e = ArrayWrapper.EMPTY;
  public WatchNextResponse response;
  public Object config;
  public PlayerConfigMessage playerConfig;
  public String videoId;
  public Object adBreaks;

  public ReadOnlyList e() {
    return e;
  }

  public Object getAdBreaks() {
    return adBreaks;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** Writes the response proto, video id and player config, in CREATOR's order. */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ProtoParcels.write(parcel, response);
    parcel.writeString(videoId);
    ProtoParcels.write(parcel, playerConfig);
  }
}
