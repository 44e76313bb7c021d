package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import java.util.ArrayList;

/**
 * The player config a playback controller is created with: the live player, media common and
 * manifestless windowed live configs, the sampling bucket of the video and the itags of the
 * player config's formats.
 */
public final class MediaFetchPlayerConfig {

  public final LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig;

  public final MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig;

  public final ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessWindowedLiveConfig;

  public final int samplingBucket;

  public final ArrayList formatItags;

  public MediaFetchPlayerConfig(LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig,
      MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig,
      ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessWindowedLiveConfig,
      int samplingBucket, ArrayList formatItags) {
    this.livePlayerConfig = livePlayerConfig;
    this.mediaCommonConfig = mediaCommonConfig;
    this.manifestlessWindowedLiveConfig = manifestlessWindowedLiveConfig;
    this.samplingBucket = samplingBucket;
    this.formatItags = formatItags;
  }
}
