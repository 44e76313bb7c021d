/*
 * Supplies the queue chosen by NetRequestQueueModule.provideBasicVolleyRequestQueueSet1. get
 * resolves the BootstrapStore straight away but wraps both queue providers with
 * ProviderHelper.lazy. This leaves the module's bootstrap check to decide which queue provider is
 * consulted. The chosen queue is null-checked before it is returned.
 */
package com.google.android.libraries.youtube.net;

import java.util.Objects;

import unnamed.BasicVolleyRequestQueue;
import unnamed.BootstrapStore;
import unnamed.ComponentProvider;
import unnamed.ElementsTransformer;
import unnamed.Factory;
import unnamed.ProviderHelper;

public final class NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet1Factory implements Factory {
  private final ComponentProvider bootstrapStoreProvider;

  private final ComponentProvider requestQueueV1Provider;

  private final ComponentProvider requestQueueV2Provider;

  /**
   * Private, so instances come only from create. Each provider is stored once in a final field.
   */
  private NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet1Factory(
      ComponentProvider bootstrapStoreProvider, ComponentProvider requestQueueV1Provider,
      ComponentProvider requestQueueV2Provider) {
    this.bootstrapStoreProvider = bootstrapStoreProvider;
    this.requestQueueV1Provider = requestQueueV1Provider;
    this.requestQueueV2Provider = requestQueueV2Provider;
  }

  public static NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet1Factory create(
      ComponentProvider bootstrapStoreProvider, ComponentProvider requestQueueV1Provider,
      ComponentProvider requestQueueV2Provider) {
    return new NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet1Factory(bootstrapStoreProvider, requestQueueV1Provider, requestQueueV2Provider);
  }

  /**
   * Objects.requireNonNull makes a null queue fail here with NullPointerException, rather than
   * later wherever the queue is used.
   */
  public static BasicVolleyRequestQueue provideBasicVolleyRequestQueueSet1(BootstrapStore bootstrapStore,
      ElementsTransformer basicVolleyRequestQueueLazy1,
      ElementsTransformer basicVolleyRequestQueueV2Lazy2) {
    return Objects.requireNonNull(NetRequestQueueModule.provideBasicVolleyRequestQueueSet1(bootstrapStore, basicVolleyRequestQueueLazy1, basicVolleyRequestQueueV2Lazy2));
  }

  @Override
  public BasicVolleyRequestQueue get() {
    // Only the store provider is called immediately. V1 and V2 are passed wrapped, in the module's
    // parameter order, and the module returns V2 when the bootstrap id is set.
    return provideBasicVolleyRequestQueueSet1((BootstrapStore) bootstrapStoreProvider.get(), ProviderHelper.lazy(requestQueueV1Provider), ProviderHelper.lazy(requestQueueV2Provider));
  }
}
