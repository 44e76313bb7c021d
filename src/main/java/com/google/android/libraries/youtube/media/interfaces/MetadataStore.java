/*
 * The per-video metadata store that the native streaming player keeps opaque bytes in.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class MetadataStore {

  public abstract void readDataAsync(String videoId, MetadataStoreCallbacks callbacks);

  public abstract void writeData(String videoId, byte[] data);
}
