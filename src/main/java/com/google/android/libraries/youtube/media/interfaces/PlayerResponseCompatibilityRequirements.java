/*
 * What a prefetched (onesie) response must match to serve a player response: the featured ads,
 * the duration, the live requirements and whether the content is seekable.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

public final class PlayerResponseCompatibilityRequirements {

  public final ArrayList featuredAds;

  public final Time duration;

  public final LiveMetadataCompatibilityRequirements liveMetadata;

  public final boolean isSeekable;

  public PlayerResponseCompatibilityRequirements(ArrayList featuredAds, Time duration,
      LiveMetadataCompatibilityRequirements liveMetadata, boolean isSeekable) {
    this.featuredAds = featuredAds;
    this.duration = duration;
    this.liveMetadata = liveMetadata;
    this.isSeekable = isSeekable;
  }
}
