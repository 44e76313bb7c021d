/*
 * What the player tells the native playback controller about a prefetched (onesie) response:
 * whether onesie is active for the playback, and its prefetched data when there is any.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class OnesieResponseParams {

  final boolean isActive;

  final Object prefetchData;

  public OnesieResponseParams(boolean isActive, Object prefetchData) {
    this.isActive = isActive;
    this.prefetchData = prefetchData;
  }

  public boolean getIsActive() {
    return isActive;
  }

  public Object getPrefetchData() {
    return prefetchData;
  }

  @Override
  public String toString() {
    return "OnesieResponseParams{isActive=" + isActive + ",prefetchData=" + prefetchData + "}";
  }
}
