/*
 * Factory for the network settings store: get resolves only the context from its provider and
 * passes the DataStoreFactory provider itself through to
 * NetSettingsStoreModule.provideSettingsStore, which resolves it there. Instances come from create
 * because the constructor is private, and the static provideSettingsStore forwards directly for
 * callers that hold the dependencies.
 */
package com.google.android.libraries.youtube.net.dagger;

import android.content.Context;

import javax.inject.Provider;

import unnamed.ComponentProvider;
import unnamed.DataStoreFactory;
import unnamed.Factory;
import unnamed.ProtoSettingsStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetSettingsStoreModule_ProvideSettingsStoreFactory implements Factory {
  private final ComponentProvider contextProvider;

  private final ComponentProvider protoDataStoreFactoryProvider;

  private NetSettingsStoreModule_ProvideSettingsStoreFactory(
      ComponentProvider contextProvider,
      ComponentProvider protoDataStoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.protoDataStoreFactoryProvider = protoDataStoreFactoryProvider;
  }

  @Override
  public ProtoSettingsStore get() {
    // The ComponentProvider is passed where a Provider of DataStoreFactory is expected, so it
    // serves as that Provider; only the context is cast here.
    return provideSettingsStore((Context) contextProvider.get(), protoDataStoreFactoryProvider);
  }

  public static NetSettingsStoreModule_ProvideSettingsStoreFactory create(
      ComponentProvider contextProvider,
      ComponentProvider protoDataStoreFactoryProvider) {
    return new NetSettingsStoreModule_ProvideSettingsStoreFactory(contextProvider, protoDataStoreFactoryProvider);
  }

  public static ProtoSettingsStore provideSettingsStore(Context context,
      Provider<DataStoreFactory> protoDataStoreFactoryProvider) {
    return NetSettingsStoreModule.provideSettingsStore(context, protoDataStoreFactoryProvider);
  }
}
