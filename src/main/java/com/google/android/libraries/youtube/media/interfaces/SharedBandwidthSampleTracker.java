/*
 * The native tracker of bandwidth samples that all playbacks share. It keeps its samples in the
 * metadata store across app runs; create answers null when no tracker could be made.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy;

import java.util.ArrayList;

public abstract class SharedBandwidthSampleTracker {

  public static native SharedBandwidthSampleTracker create(
      BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy policy, long samplingPeriod,
      MetadataStore metadataStore);

  /** The samples held now (BandwidthSample values). */
  public abstract ArrayList getBandwidthSamples();

  /** Starts loading the samples kept by earlier app runs from the metadata store. */
  public abstract void loadPersistentBandwidthSamplesAsync();
}
