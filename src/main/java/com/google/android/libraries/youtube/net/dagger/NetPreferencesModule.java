/*
 * Declares that NetSettingsStore is bound to ProductionNetSettingsStore; the private constructor
 * keeps the module itself from being instantiated.
 */
package com.google.android.libraries.youtube.net.dagger;

import com.google.android.libraries.youtube.net.storage.NetSettingsStore;
import com.google.android.libraries.youtube.net.storage.ProductionNetSettingsStore;

/** Dagger module binding the {@link NetSettingsStore} implementation. */
public abstract class NetPreferencesModule {

  private NetPreferencesModule() {}

  abstract NetSettingsStore bindNetSettingsStore(ProductionNetSettingsStore settingsStore);
}
