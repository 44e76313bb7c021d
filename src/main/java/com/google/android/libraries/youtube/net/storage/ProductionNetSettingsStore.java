package com.google.android.libraries.youtube.net.storage;

import unnamed.SettingsStore;

/**
 * The network settings of production builds, kept in the settings store that
 * NetSettingsStoreModule provides.
 */
public final class ProductionNetSettingsStore implements NetSettingsStore {
  private final SettingsStore settingsStore;

  public ProductionNetSettingsStore(SettingsStore settingsStore) {
    this.settingsStore = settingsStore;
  }
}
