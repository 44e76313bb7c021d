/*
 * Supplies the caching RequestQueue from NetRequestQueueModule.provideBasicVolleyRequestQueueV2.
 * create stores seven providers. Each get call reads all seven, casts them to the factory, network
 * config, two executor services, two coroutine scopes and UI executor, and passes them on in that
 * order. The module rejects a null config or UI executor, and this class rejects a null queue.
 * Nothing is cached, so the factory is asked for a queue on every get.
 */
package com.google.android.libraries.youtube.net;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.ComponentProvider;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Factory;
import unnamed.RequestQueue;
import unnamed.RequestQueueFactory;
import unnamed.VolleyNetworkConfig;

public final class NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory implements Factory {
  private final ComponentProvider requestQueueFactoryProvider;

  private final ComponentProvider volleyConfigProvider;

  private final ComponentProvider backgroundExecutorServiceProvider;

  private final ComponentProvider backgroundCoroutineScopeProvider;

  private final ComponentProvider lightweightExecutorServiceProvider;

  private final ComponentProvider lightweightCoroutineScopeProvider;

  private final ComponentProvider uiExecutorProvider;

  /**
   * The argument order pairs each executor service with its coroutine scope: the background
   * service, then its scope, then the lightweight service, then its scope. The fields keep that
   * pairing.
   */
  private NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory(
      ComponentProvider requestQueueFactoryProvider, ComponentProvider volleyConfigProvider,
      ComponentProvider backgroundExecutorServiceProvider,
      ComponentProvider backgroundCoroutineScopeProvider,
      ComponentProvider lightweightExecutorServiceProvider,
      ComponentProvider lightweightCoroutineScopeProvider, ComponentProvider uiExecutorProvider) {
    this.requestQueueFactoryProvider = requestQueueFactoryProvider;
    this.volleyConfigProvider = volleyConfigProvider;
    this.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
    this.backgroundCoroutineScopeProvider = backgroundCoroutineScopeProvider;
    this.lightweightExecutorServiceProvider = lightweightExecutorServiceProvider;
    this.lightweightCoroutineScopeProvider = lightweightCoroutineScopeProvider;
    this.uiExecutorProvider = uiExecutorProvider;
  }

  public static NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory create(
      ComponentProvider requestQueueFactoryProvider, ComponentProvider volleyConfigProvider,
      ComponentProvider backgroundExecutorServiceProvider,
      ComponentProvider backgroundCoroutineScopeProvider,
      ComponentProvider lightweightExecutorServiceProvider,
      ComponentProvider lightweightCoroutineScopeProvider, ComponentProvider uiExecutorProvider) {
    return new NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory(requestQueueFactoryProvider, volleyConfigProvider, backgroundExecutorServiceProvider, backgroundCoroutineScopeProvider, lightweightExecutorServiceProvider, lightweightCoroutineScopeProvider, uiExecutorProvider);
  }

  /**
   * Adds a null check on the queue the module returns, so a factory that yields null fails here
   * with NullPointerException.
   */
  public static RequestQueue provideBasicVolleyRequestQueueV2(RequestQueueFactory requestQueueFactory,
      VolleyNetworkConfig volleyConfig, ExecutorService bgExecutorService,
      CoroutineScope bgExecutorCoroutineScope, ExecutorService lightweightExecutorService,
      CoroutineScope lightweightExecutorCoroutineScope, Executor uiExecutor) {
    return Objects.requireNonNull(NetRequestQueueModule.provideBasicVolleyRequestQueueV2(requestQueueFactory, volleyConfig, bgExecutorService, bgExecutorCoroutineScope, lightweightExecutorService, lightweightExecutorCoroutineScope, uiExecutor));
  }

  @Override
  public RequestQueue get() {
    // Both ExecutorService providers share a type, and so do both CoroutineScope providers. A swap
    // within either pair would pass every cast, so this argument order alone keeps background and
    // lightweight apart. A provider of an unrelated type fails with ClassCastException before the
    // module is called.
    return provideBasicVolleyRequestQueueV2((RequestQueueFactory) requestQueueFactoryProvider.get(), (VolleyNetworkConfig) volleyConfigProvider.get(), (ExecutorService) backgroundExecutorServiceProvider.get(), (CoroutineScope) backgroundCoroutineScopeProvider.get(), (ExecutorService) lightweightExecutorServiceProvider.get(), (CoroutineScope) lightweightCoroutineScopeProvider.get(), (Executor) uiExecutorProvider.get());
  }
}
