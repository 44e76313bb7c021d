/*
 * Supplies the queue chosen by NetRequestQueueModule.provideBasicVolleyRequestQueueSet3, the third
 * of the id-specific selections. get fetches the BootstrapStore now but hands both queue providers
 * over through ProviderHelper.lazy, so the module decides which one gets called. The selected
 * queue passes a null check before it is returned.
 */
package com.google.android.libraries.youtube.net;

import java.util.Objects;

import unnamed.BasicVolleyRequestQueue;
import unnamed.BootstrapStore;
import unnamed.ComponentProvider;
import unnamed.ElementsTransformer;
import unnamed.Factory;
import unnamed.ProviderHelper;

public final class NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet3Factory implements Factory {
  private final ComponentProvider bootstrapStoreProvider;

  private final ComponentProvider requestQueueV1Provider;

  private final ComponentProvider requestQueueV2Provider;

  /**
   * Reachable only through create. The stored providers are final and are read afresh on each get.
   */
  private NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet3Factory(
      ComponentProvider bootstrapStoreProvider, ComponentProvider requestQueueV1Provider,
      ComponentProvider requestQueueV2Provider) {
    this.bootstrapStoreProvider = bootstrapStoreProvider;
    this.requestQueueV1Provider = requestQueueV1Provider;
    this.requestQueueV2Provider = requestQueueV2Provider;
  }

  public static NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet3Factory create(
      ComponentProvider bootstrapStoreProvider, ComponentProvider requestQueueV1Provider,
      ComponentProvider requestQueueV2Provider) {
    return new NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet3Factory(bootstrapStoreProvider, requestQueueV1Provider, requestQueueV2Provider);
  }

  /**
   * The null check covers whichever queue was chosen, so a null from either lazy source surfaces
   * here as NullPointerException.
   */
  public static BasicVolleyRequestQueue provideBasicVolleyRequestQueueSet3(BootstrapStore bootstrapStore,
      ElementsTransformer basicVolleyRequestQueueLazy,
      ElementsTransformer basicVolleyRequestQueueV2Lazy) {
    return Objects.requireNonNull(NetRequestQueueModule.provideBasicVolleyRequestQueueSet3(bootstrapStore, basicVolleyRequestQueueLazy, basicVolleyRequestQueueV2Lazy));
  }

  @Override
  public BasicVolleyRequestQueue get() {
    // The store is resolved eagerly, and both queues are passed lazily in V1, V2 order. The module
    // returns the second one when the bootstrap id is set.
    return provideBasicVolleyRequestQueueSet3((BootstrapStore) bootstrapStoreProvider.get(), ProviderHelper.lazy(requestQueueV1Provider), ProviderHelper.lazy(requestQueueV2Provider));
  }
}
