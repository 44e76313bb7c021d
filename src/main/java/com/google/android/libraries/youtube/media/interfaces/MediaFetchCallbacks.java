/*
 * What the native media fetch controller asks of the app while it fetches: network priority and
 * activity, the client info of its requests, the current playback position, and whether it may
 * prefetch.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public abstract class MediaFetchCallbacks {

  public abstract void acquireNetworkPriority(boolean acquire);

  public abstract InnertubeContext.ClientInfo getClientInfo();

  public abstract Time getCurrentPlaybackPosition();

  public abstract boolean isNetworkActive();

  public abstract void prefetch(boolean enable);
}
