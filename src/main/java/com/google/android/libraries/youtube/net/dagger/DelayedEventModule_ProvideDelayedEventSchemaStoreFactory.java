/*
 * Factory that resolves a context, an executor and a data store factory from its three providers
 * on each get call and hands them to DelayedEventModule.provideDelayedEventSchemaStore. Instances
 * come only from create, since the constructor is private; the static
 * provideDelayedEventSchemaStore lets callers skip the factory object and pass the dependencies
 * directly.
 */
package com.google.android.libraries.youtube.net.dagger;

import android.content.Context;

import unnamed.ComponentProvider;
import unnamed.DataStoreFactory;
import unnamed.Factory;
import unnamed.ListeningExecutor;
import unnamed.ProtoSettingsStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DelayedEventModule_ProvideDelayedEventSchemaStoreFactory implements Factory {
  private final ComponentProvider contextProvider;

  private final ComponentProvider listeningExecutorServiceProvider;

  private final ComponentProvider protoDataStoreFactoryProvider;

  private DelayedEventModule_ProvideDelayedEventSchemaStoreFactory(
      ComponentProvider contextProvider,
      ComponentProvider listeningExecutorServiceProvider,
      ComponentProvider protoDataStoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.listeningExecutorServiceProvider = listeningExecutorServiceProvider;
    this.protoDataStoreFactoryProvider = protoDataStoreFactoryProvider;
  }

  @Override
  public ProtoSettingsStore get() {
    // Each get resolves all three providers afresh, and the casts assume they supply those types;
    // nothing here keeps the returned store.
    return provideDelayedEventSchemaStore((Context) contextProvider.get(), (ListeningExecutor) listeningExecutorServiceProvider.get(), (DataStoreFactory) protoDataStoreFactoryProvider.get());
  }

  public static DelayedEventModule_ProvideDelayedEventSchemaStoreFactory create(
      ComponentProvider contextProvider,
      ComponentProvider listeningExecutorServiceProvider,
      ComponentProvider protoDataStoreFactoryProvider) {
    return new DelayedEventModule_ProvideDelayedEventSchemaStoreFactory(contextProvider, listeningExecutorServiceProvider, protoDataStoreFactoryProvider);
  }

  public static ProtoSettingsStore provideDelayedEventSchemaStore(Context context,
      ListeningExecutor listeningExecutorService, DataStoreFactory dataStoreFactory) {
    return DelayedEventModule.provideDelayedEventSchemaStore(context, listeningExecutorService, dataStoreFactory);
  }
}
