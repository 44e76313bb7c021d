/*
 * One fetch started by NetFetch.startFetchTask. The native streaming player can cancel it and
 * tell it when bandwidth sampling is to start or pause.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass.BandwidthSamplingConfig;

public abstract class NetFetchTask {

  public abstract void cancel();

  public abstract void onStartBandwidthSamplingHint(BandwidthSamplingConfig config);

  public abstract void onPauseBandwidthSamplingHint(BandwidthSamplingConfig config);
}
