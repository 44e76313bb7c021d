/*
 * The live side of what a prefetched (onesie) response must match to serve a player response:
 * whether the stream is broadcasting live, whether the DVR window covers more than half, the URL
 * and the number of seekable segments.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class LiveMetadataCompatibilityRequirements {

  public final boolean isBroadcastingLive;

  public final boolean moreThanHalfDvr;

  public final String url;

  public final int numSeekableSegments;

  public LiveMetadataCompatibilityRequirements(boolean isBroadcastingLive,
      boolean moreThanHalfDvr, String url, int numSeekableSegments) {
    this.isBroadcastingLive = isBroadcastingLive;
    this.moreThanHalfDvr = moreThanHalfDvr;
    this.url = url;
    this.numSeekableSegments = numSeekableSegments;
  }
}
