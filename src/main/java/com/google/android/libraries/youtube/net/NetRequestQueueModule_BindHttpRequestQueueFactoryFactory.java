/*
 * Supplies the RequestQueueFactory built by NetRequestQueueModule.bindHttpRequestQueueFactory.
 * create stores three providers. Each get call pulls a FlagStore, a retry-compatible
 * factory-factory and the cronet factory from them, casts each to its type and delegates to the
 * module. Because no result is kept, every get call builds a new wrapped factory.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.retries.RetryCompatibleHttpRequestQueueFactoryFactory;

import unnamed.ComponentProvider;
import unnamed.Factory;
import unnamed.FlagStore;
import unnamed.RequestQueueFactory;

public final class NetRequestQueueModule_BindHttpRequestQueueFactoryFactory implements Factory {
  private final ComponentProvider customHttpRequestQueueFactoryProvider;

  private final ComponentProvider retryCompatibleHttpRequestQueueFactoryFactoryProvider;

  private final ComponentProvider cronetHttpRequestQueueFactoryProvider;

  /**
   * Private, so instances come only from create. The three providers are final and assigned once.
   */
  private NetRequestQueueModule_BindHttpRequestQueueFactoryFactory(
      ComponentProvider customHttpRequestQueueFactoryProvider,
      ComponentProvider retryCompatibleHttpRequestQueueFactoryFactoryProvider,
      ComponentProvider cronetHttpRequestQueueFactoryProvider) {
    this.customHttpRequestQueueFactoryProvider = customHttpRequestQueueFactoryProvider;
    this.retryCompatibleHttpRequestQueueFactoryFactoryProvider =
        retryCompatibleHttpRequestQueueFactoryFactoryProvider;
    this.cronetHttpRequestQueueFactoryProvider = cronetHttpRequestQueueFactoryProvider;
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers. It forwards the
   * arguments unchanged and adds no checks of its own.
   */
  public static RequestQueueFactory bindHttpRequestQueueFactory(
      FlagStore customHttpRequestQueueFactory,
      RetryCompatibleHttpRequestQueueFactoryFactory retryCompatibleHttpRequestQueueFactoryFactory,
      RequestQueueFactory cronetHttpRequestQueueFactory) {
    return NetRequestQueueModule.bindHttpRequestQueueFactory(customHttpRequestQueueFactory, retryCompatibleHttpRequestQueueFactoryFactory, cronetHttpRequestQueueFactory);
  }

  public static NetRequestQueueModule_BindHttpRequestQueueFactoryFactory create(
      ComponentProvider customHttpRequestQueueFactoryProvider,
      ComponentProvider retryCompatibleHttpRequestQueueFactoryFactoryProvider,
      ComponentProvider cronetHttpRequestQueueFactoryProvider) {
    return new NetRequestQueueModule_BindHttpRequestQueueFactoryFactory(customHttpRequestQueueFactoryProvider, retryCompatibleHttpRequestQueueFactoryFactoryProvider, cronetHttpRequestQueueFactoryProvider);
  }

  @Override
  public RequestQueueFactory get() {
    // The providers are read in argument order. A provider that returns the wrong type fails here
    // with ClassCastException, before the module method runs.
    return bindHttpRequestQueueFactory((FlagStore) customHttpRequestQueueFactoryProvider.get(), (RetryCompatibleHttpRequestQueueFactoryFactory) retryCompatibleHttpRequestQueueFactoryFactoryProvider.get(), (RequestQueueFactory) cronetHttpRequestQueueFactoryProvider.get());
  }
}
