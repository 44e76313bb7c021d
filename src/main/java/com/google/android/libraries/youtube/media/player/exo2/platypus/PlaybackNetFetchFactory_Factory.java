/*
 * Builds a new PlaybackNetFetchFactory on every get() call, pulling each constructor argument from
 * its own ComponentProvider source.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.ErrorLogger;
import unnamed.TaskFactory;
import unnamed.CacheContext;
import unnamed.Provider2;
import unnamed.ForwardingFactory;
import unnamed.Factory;
import unnamed.FixedInstanceFactory;
import unnamed.ComponentProvider;

public final class PlaybackNetFetchFactory_Factory implements Factory, Provider2 {
  private final ComponentProvider playerProvider;
  private final ComponentProvider httpFactoryProvider;
  private final ComponentProvider loadOptionsProvider;
  private final ComponentProvider envoyProviderSource;

  public PlaybackNetFetchFactory_Factory(
      ComponentProvider playerProvider,
      ComponentProvider httpFactoryProvider,
      ComponentProvider loadOptionsProvider,
      ComponentProvider envoyProviderSource) {
    this.playerProvider = playerProvider;
    this.httpFactoryProvider = httpFactoryProvider;
    this.loadOptionsProvider = loadOptionsProvider;
    this.envoyProviderSource = envoyProviderSource;
  }

  /**
   * httpFactoryProvider must be a ForwardingFactory whose field a is already set, or this throws
   * IllegalStateException before anything is built. loadOptionsProvider must be a FixedInstanceFactory, and its
   * field b is used directly instead of get(); the other two sources are asked through get() each
   * time.
   */
  @Override
  public final PlaybackNetFetchFactory get() {
    CacheContext playerComponent = (CacheContext) playerProvider.get();
    ComponentProvider httpFactoryDelegate = ((ForwardingFactory) httpFactoryProvider).a;
    if (httpFactoryDelegate == null) {
      throw new IllegalStateException();
    }
    return new PlaybackNetFetchFactory(
        playerComponent,
        (ErrorLogger) httpFactoryDelegate.get(),
        (TaskFactory) ((FixedInstanceFactory) loadOptionsProvider).b,
        (EnvoyNetFetchProvider) envoyProviderSource.get());
  }
}
