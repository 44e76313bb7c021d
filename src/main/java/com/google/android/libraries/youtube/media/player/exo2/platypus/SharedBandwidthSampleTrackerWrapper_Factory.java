/*
 * Returns a new SharedBandwidthSampleTrackerWrapper on every get(). It casts what the two ComponentProvider
 * sources return to CacheContext and MetadataStore, so a source yielding another type fails with
 * ClassCastException.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;

import unnamed.CacheContext;
import unnamed.Factory;
import unnamed.ComponentProvider;

public final class SharedBandwidthSampleTrackerWrapper_Factory implements Factory {
  private final ComponentProvider playerProvider;
  private final ComponentProvider metadataStoreProvider;

  public SharedBandwidthSampleTrackerWrapper_Factory(
      ComponentProvider playerProvider, ComponentProvider metadataStoreProvider) {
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
