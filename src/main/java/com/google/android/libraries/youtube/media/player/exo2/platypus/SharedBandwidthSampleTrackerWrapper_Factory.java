/*
 * Returns a new SharedBandwidthSampleTrackerWrapper on every get(). It casts what the two btvs
 * sources return to CacheContext and MetadataStore, so a source yielding another type fails with
 * ClassCastException.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;

import unnamed.CacheContext;
import unnamed.btvn;
import unnamed.btvs;

public final class SharedBandwidthSampleTrackerWrapper_Factory implements btvn {
  private final btvs playerProvider;
  private final btvs metadataStoreProvider;

  public SharedBandwidthSampleTrackerWrapper_Factory(
      btvs playerProvider, btvs metadataStoreProvider) {
    this.playerProvider = playerProvider;
    this.metadataStoreProvider = metadataStoreProvider;
  }

  @Override
  public final Object get() {
    return new SharedBandwidthSampleTrackerWrapper(
        (CacheContext) playerProvider.get(),
        (MetadataStore) metadataStoreProvider.get());
  }
}
