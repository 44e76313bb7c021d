/*
 * Creates a new MetadataStoreImpl on every get call, asking the injected provider for the
 * DataStore at that moment rather than at construction.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.DataStore;
import unnamed.Factory;
import unnamed.Provider2;

public final class MetadataStoreImpl_Factory implements Factory {
  private final Provider2 delegateProvider;

  public MetadataStoreImpl_Factory(Provider2 delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public final Object get() {
    return new MetadataStoreImpl((DataStore) delegateProvider.get());
  }
}
