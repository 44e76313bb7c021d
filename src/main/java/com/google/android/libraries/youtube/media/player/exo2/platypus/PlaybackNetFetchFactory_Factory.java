/*
 * Builds a new PlaybackNetFetchFactory on every get() call, pulling each constructor argument from
 * its own btvs source.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.ErrorLogger;
import unnamed.TaskFactory;
import unnamed.CacheContext;
import unnamed.Provider2;
import unnamed.btvl;
import unnamed.btvn;
import unnamed.btvo;
import unnamed.btvs;

public final class PlaybackNetFetchFactory_Factory implements btvn, Provider2 {
  private final btvs playerProvider;
  private final btvs httpFactoryProvider;
  private final btvs loadOptionsProvider;
  private final btvs envoyProviderSource;

  public PlaybackNetFetchFactory_Factory(
      btvs playerProvider,
      btvs httpFactoryProvider,
      btvs loadOptionsProvider,
      btvs envoyProviderSource) {
    this.playerProvider = playerProvider;
    this.httpFactoryProvider = httpFactoryProvider;
    this.loadOptionsProvider = loadOptionsProvider;
    this.envoyProviderSource = envoyProviderSource;
  }

  /**
   * httpFactoryProvider must be a btvl whose field a is already set, or this throws
   * IllegalStateException before anything is built. loadOptionsProvider must be a btvo, and its
   * field b is used directly instead of get(); the other two sources are asked through get() each
   * time.
   */
  @Override
  public final PlaybackNetFetchFactory get() {
    CacheContext playerComponent = (CacheContext) playerProvider.get();
    btvs httpFactoryDelegate = ((btvl) httpFactoryProvider).a;
    if (httpFactoryDelegate == null) {
      throw new IllegalStateException();
    }
    return new PlaybackNetFetchFactory(
        playerComponent,
        (ErrorLogger) httpFactoryDelegate.get(),
        (TaskFactory) ((btvo) loadOptionsProvider).b,
        (EnvoyNetFetchProvider) envoyProviderSource.get());
  }
}
