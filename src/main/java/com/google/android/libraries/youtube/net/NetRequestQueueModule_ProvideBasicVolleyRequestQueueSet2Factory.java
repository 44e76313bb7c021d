/*
 * Supplies the queue chosen by NetRequestQueueModule.provideBasicVolleyRequestQueueSet2, which
 * checks a different bootstrap id from Set1 and Set3. get reads the BootstrapStore eagerly and
 * wraps both queue providers with ProviderHelper.lazy, so only the selected one is consulted by
 * the module. The returned queue is null-checked before it leaves this factory.
 */
package com.google.android.libraries.youtube.net;

import java.util.Objects;

import unnamed.BasicVolleyRequestQueue;
import unnamed.BootstrapStore;
import unnamed.ComponentProvider;
import unnamed.ElementsTransformer;
import unnamed.Factory;
import unnamed.ProviderHelper;

public final class NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory implements Factory {
  private final ComponentProvider bootstrapStoreProvider;

  private final ComponentProvider requestQueueV1Provider;

  private final ComponentProvider requestQueueV2Provider;

  /**
   * Private; create is the only way to build one. The three providers never change after this
   * point.
   */
  private NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory(
      ComponentProvider bootstrapStoreProvider, ComponentProvider requestQueueV1Provider,
      ComponentProvider requestQueueV2Provider) {
    this.bootstrapStoreProvider = bootstrapStoreProvider;
    this.requestQueueV1Provider = requestQueueV1Provider;
    this.requestQueueV2Provider = requestQueueV2Provider;
  }

  public static NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory create(
      ComponentProvider bootstrapStoreProvider, ComponentProvider requestQueueV1Provider,
      ComponentProvider requestQueueV2Provider) {
    return new NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory(bootstrapStoreProvider, requestQueueV1Provider, requestQueueV2Provider);
  }

  /**
   * Forwards to the module and rejects a null result with NullPointerException, so callers of this
   * factory never receive null.
   */
  public static BasicVolleyRequestQueue provideBasicVolleyRequestQueueSet2(BootstrapStore bootstrapStore,
      ElementsTransformer basicVolleyRequestQueueLazy,
      ElementsTransformer basicVolleyRequestQueueV2Lazy) {
    return Objects.requireNonNull(NetRequestQueueModule.provideBasicVolleyRequestQueueSet2(bootstrapStore, basicVolleyRequestQueueLazy, basicVolleyRequestQueueV2Lazy));
  }

  @Override
  public BasicVolleyRequestQueue get() {
    // The V1 provider must come before the V2 provider. Swapping them would not break the casts,
    // but it would reverse which queue a set bootstrap id selects.
    return provideBasicVolleyRequestQueueSet2((BootstrapStore) bootstrapStoreProvider.get(), ProviderHelper.lazy(requestQueueV1Provider), ProviderHelper.lazy(requestQueueV2Provider));
  }
}
