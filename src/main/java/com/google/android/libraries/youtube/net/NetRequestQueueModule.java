/*
 * Builds the non-caching and caching request queues and picks which one callers get.
 * bindHttpRequestQueueFactory passes the cronet factory to the retry-compatible factory-factory,
 * then hands that result to FlagStore.or. The two queue builders fill a
 * RequestQueueParamsBuilder and ask a RequestQueueFactory to create the queue. The three Set
 * methods differ only in the bootstrap id they pass to selectRequestQueue. That method checks the
 * id in the BootstrapStore and calls get on just one of the two lazily supplied queues.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.retries.RetryCompatibleHttpRequestQueueFactoryFactory;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.BasicVolleyRequestQueue;
import unnamed.BootstrapIds;
import unnamed.BootstrapStore;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultQueueTuning;
import unnamed.ElementsTransformer;
import unnamed.FlagStore;
import unnamed.RequestQueue;
import unnamed.RequestQueueFactory;
import unnamed.RequestQueueParamsBuilder;
import unnamed.VolleyNetworkConfig;

public abstract class NetRequestQueueModule {
  abstract BasicVolleyRequestQueue provideBasicVolleyRequestQueue(RequestQueue basicVolleyRequestQueue);

  /**
   * The two layers run in a fixed order: create wraps the cronet factory first, then
   * FlagStore.or takes that result. The result is cast to RequestQueueFactory, so if or
   * returns any other type, binding fails with ClassCastException.
   */
  static RequestQueueFactory bindHttpRequestQueueFactory(
      FlagStore customHttpRequestQueueFactory,
      RetryCompatibleHttpRequestQueueFactoryFactory retryCompatibleHttpRequestQueueFactoryFactory,
      RequestQueueFactory cronetHttpRequestQueueFactory) {
    return (RequestQueueFactory) customHttpRequestQueueFactory.or(
        retryCompatibleHttpRequestQueueFactoryFactory.create(cronetHttpRequestQueueFactory));
  }

  /**
   * Uses bootstrap id 1073829877. Set2 and Set3 use the next two ids and the same selection, so
   * changing how the choice is made belongs in selectRequestQueue, not here.
   */
  static BasicVolleyRequestQueue provideBasicVolleyRequestQueueSet1(
      BootstrapStore bootstrapStore,
      ElementsTransformer basicVolleyRequestQueueLazy1,
      ElementsTransformer basicVolleyRequestQueueV2Lazy2) {
    int bootstrapIdsValue = BootstrapIds.value;
    return selectRequestQueue(bootstrapStore, 1073829877, basicVolleyRequestQueueLazy1,
        basicVolleyRequestQueueV2Lazy2);
  }

  static BasicVolleyRequestQueue provideBasicVolleyRequestQueueSet2(
      BootstrapStore bootstrapStore,
      ElementsTransformer basicVolleyRequestQueueLazy,
      ElementsTransformer basicVolleyRequestQueueV2Lazy) {
    int bootstrapIdsValue = BootstrapIds.value;
    return selectRequestQueue(bootstrapStore, 1073829878, basicVolleyRequestQueueLazy,
        basicVolleyRequestQueueV2Lazy);
  }

  static BasicVolleyRequestQueue provideBasicVolleyRequestQueueSet3(
      BootstrapStore bootstrapStore,
      ElementsTransformer basicVolleyRequestQueueLazy,
      ElementsTransformer basicVolleyRequestQueueV2Lazy) {
    int bootstrapIdsValue = BootstrapIds.value;
    return selectRequestQueue(bootstrapStore, 1073829879, basicVolleyRequestQueueLazy,
        basicVolleyRequestQueueV2Lazy);
  }

  /**
   * Sets up the non-caching queue: caching off, four dispatch retry units, set mask 3 and default
   * tuning. The background and lightweight executor services are supplied, and the UI executor
   * delivers results.
   */
  static BasicVolleyRequestQueue provideLegacyBasicVolleyRequestQueue(
      RequestQueueFactory requestQueueFactory,
      VolleyNetworkConfig volleyConfig,
      ExecutorService bgExecutorService,
      ExecutorService lightweightExecutorService,
      Executor uiExecutor) {
    RequestQueueParamsBuilder builder = new RequestQueueParamsBuilder();
    builder.caching = false;
    builder.dispatchRetryUnits = 4;
    builder.setMask = 3;
    builder.queueTuning = new DefaultQueueTuning();
    // A null config or UI executor fails with NullPointerException before the factory is reached.
    // The executor services go through Optional.of, which also throws on null.
    if (volleyConfig == null) {
      throw new NullPointerException("Null volleyNetworkConfig");
    }
    builder.volleyNetworkConfig = volleyConfig;
    builder.queueName = "netRequest-noncaching";
    builder.lightweightExecutorService = Optional.of(lightweightExecutorService);
    builder.defaultExecutorService = Optional.of(bgExecutorService);
    if (uiExecutor == null) {
      throw new NullPointerException("Null deliveryExecutor");
    }
    builder.deliveryExecutor = uiExecutor;
    return requestQueueFactory.create(builder.build());
  }

  /**
   * Repeats the legacy setup, adds both coroutine scopes, and then switches caching on at the end.
   * For the mask, 3 | 2 is still 3.
   */
  static RequestQueue provideBasicVolleyRequestQueueV2(RequestQueueFactory requestQueueFactory,
      VolleyNetworkConfig volleyConfig,
      ExecutorService bgExecutorService,
      CoroutineScope bgExecutorCoroutineScope,
      ExecutorService lightweightExecutorService,
      CoroutineScope lightweightExecutorCoroutineScope,
      Executor uiExecutor) {
    RequestQueueParamsBuilder builder = new RequestQueueParamsBuilder();
    builder.caching = false;
    builder.dispatchRetryUnits = 4;
    builder.setMask = 3;
    builder.queueTuning = new DefaultQueueTuning();
    if (volleyConfig == null) {
      throw new NullPointerException("Null volleyNetworkConfig");
    }
    builder.volleyNetworkConfig = volleyConfig;
    builder.queueName = "netRequest-noncaching";
    builder.lightweightExecutorService = Optional.of(lightweightExecutorService);
    builder.lightweightExecutorCoroutineScope = Optional.of(lightweightExecutorCoroutineScope);
    builder.defaultExecutorService = Optional.of(bgExecutorService);
    builder.defaultExecutorCoroutineScope = Optional.of(bgExecutorCoroutineScope);
    if (uiExecutor == null) {
      throw new NullPointerException("Null deliveryExecutor");
    }
    builder.deliveryExecutor = uiExecutor;
    // Set after the shared setup, so it overrides the false written at the top of the builder.
    builder.caching = true;
    builder.setMask |= 2;
    // The factory result is cast to RequestQueue here, whereas the legacy method returns the
    // factory's result as BasicVolleyRequestQueue without a cast.
    return (RequestQueue) requestQueueFactory.create(builder.build());
  }

  /**
   * Returns the V2 queue when the store reports the id as set, and the first queue otherwise. Only
   * the chosen transformer's get is called, so the other queue is never requested here. Either
   * result is cast to BasicVolleyRequestQueue.
   */
  private static BasicVolleyRequestQueue selectRequestQueue(
      BootstrapStore bootstrapStore, int bootstrapId,
      ElementsTransformer basicVolleyRequestQueue, ElementsTransformer basicVolleyRequestQueueV2) {
    if (bootstrapStore.isSet(bootstrapId)) {
      return (BasicVolleyRequestQueue) basicVolleyRequestQueueV2.get();
    }
    return (BasicVolleyRequestQueue) basicVolleyRequestQueue.get();
  }
}
