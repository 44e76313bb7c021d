/*
 * Supplies the non-caching queue from NetRequestQueueModule.provideLegacyBasicVolleyRequestQueue.
 * create stores five providers. Each get call reads the request queue factory, network config,
 * background and lightweight executor services and UI executor, casts them and passes them on in
 * that order. The module throws on a null config or UI executor, and this class throws if the
 * factory's queue is null. No result is kept, so every get asks the factory again.
 */
package com.google.android.libraries.youtube.net;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.BasicVolleyRequestQueue;
import unnamed.ComponentProvider;
import unnamed.Factory;
import unnamed.RequestQueueFactory;
import unnamed.VolleyNetworkConfig;

public final class NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory implements Factory {
  private final ComponentProvider requestQueueFactoryProvider;

  private final ComponentProvider volleyConfigProvider;

  private final ComponentProvider bgExecutorServiceProvider;

  private final ComponentProvider lightweightExecutorServiceProvider;

  private final ComponentProvider uiExecutorProvider;

  /**
   * The background executor service comes before the lightweight one, both here and in create.
   * Keeping that order matters because the two share a type.
   */
  private NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory(
      ComponentProvider requestQueueFactoryProvider, ComponentProvider volleyConfigProvider,
      ComponentProvider bgExecutorServiceProvider,
      ComponentProvider lightweightExecutorServiceProvider, ComponentProvider uiExecutorProvider) {
    this.requestQueueFactoryProvider = requestQueueFactoryProvider;
    this.volleyConfigProvider = volleyConfigProvider;
    this.bgExecutorServiceProvider = bgExecutorServiceProvider;
    this.lightweightExecutorServiceProvider = lightweightExecutorServiceProvider;
    this.uiExecutorProvider = uiExecutorProvider;
  }

  public static NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory create(
      ComponentProvider requestQueueFactoryProvider, ComponentProvider volleyConfigProvider,
      ComponentProvider bgExecutorServiceProvider,
      ComponentProvider lightweightExecutorServiceProvider, ComponentProvider uiExecutorProvider) {
    return new NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory(requestQueueFactoryProvider, volleyConfigProvider, bgExecutorServiceProvider, lightweightExecutorServiceProvider, uiExecutorProvider);
  }

  /**
   * Wraps the module call in Objects.requireNonNull, so a null queue raises NullPointerException
   * at this point instead of reaching the caller.
   */
  public static BasicVolleyRequestQueue provideLegacyBasicVolleyRequestQueue(RequestQueueFactory requestQueueFactory,
      VolleyNetworkConfig volleyConfig, ExecutorService bgExecutorService,
      ExecutorService lightweightExecutorService, Executor uiExecutor) {
    return Objects.requireNonNull(NetRequestQueueModule.provideLegacyBasicVolleyRequestQueue(requestQueueFactory, volleyConfig, bgExecutorService, lightweightExecutorService, uiExecutor));
  }

  @Override
  public BasicVolleyRequestQueue get() {
    // The two ExecutorService providers pass the same cast, so exchanging them would silently swap
    // which service the queue uses as default and which as lightweight. Only an unrelated type
    // fails here with ClassCastException.
    return provideLegacyBasicVolleyRequestQueue((RequestQueueFactory) requestQueueFactoryProvider.get(), (VolleyNetworkConfig) volleyConfigProvider.get(), (ExecutorService) bgExecutorServiceProvider.get(), (ExecutorService) lightweightExecutorServiceProvider.get(), (Executor) uiExecutorProvider.get());
  }
}
