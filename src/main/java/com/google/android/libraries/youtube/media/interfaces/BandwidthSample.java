/*
 * A bandwidth sample: the bytes received in the time elapsed (ms).
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class BandwidthSample {

  final long timeElapsedMs;
  final long bytesReceived;

  public BandwidthSample(long timeElapsedMs, long bytesReceived) {
    this.timeElapsedMs = timeElapsedMs;
    this.bytesReceived = bytesReceived;
  }

  public long getTimeElapsedMs() {
    return timeElapsedMs;
  }

  public long getBytesReceived() {
    return bytesReceived;
  }
}
