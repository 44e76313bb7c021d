/*
 * The native fetcher of one onesie request (C++ through JNI): it is told when the device is
 * connected again and when network data comes, and cancelFetch stops the request.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class OnesieFetcher {

  public abstract void cancelFetch();

  public abstract void onNetworkConnected();

  public abstract void onNetworkData();
}
