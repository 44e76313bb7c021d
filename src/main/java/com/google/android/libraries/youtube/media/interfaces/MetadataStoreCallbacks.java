/*
 * Receives the result of a MetadataStore.readDataAsync call: the bytes stored for the video,
 * empty when none are.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class MetadataStoreCallbacks {

  public abstract void onReadMetadataComplete(String videoId, byte[] data);
}
