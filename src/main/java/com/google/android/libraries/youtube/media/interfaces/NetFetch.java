/*
 * The network fetcher that the native streaming player fetches media through. It is told of the
 * device's network and proxy changes and starts one fetch task a request.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class NetFetch {

  public abstract void onDefaultNetworkAvailable();

  public abstract void onDefaultNetworkChange(int network);

  public abstract void onDefaultNetworkUnavailable();

  public abstract void onProxySettingsChange(String host, int port);

  public abstract NetFetchTask startFetchTask(HttpRequest httpRequest, NetFetchCallbacks callbacks);
}
