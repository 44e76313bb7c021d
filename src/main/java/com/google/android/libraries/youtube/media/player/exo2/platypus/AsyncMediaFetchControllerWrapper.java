/*
 * The media fetch controller wrapper that runs its fetch work as tasks rather than under the
 * lock. It is built from the same dependencies, in the same order, as
 * DefaultMediaFetchControllerWrapper and keeps its state; its lambdas and callbacks add the
 * network budget and the queue refresh and clear steps.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;
import unnamed.LifecycleRegistry;
import com.google.common.base.Supplier;
import java.util.concurrent.ScheduledExecutorService;
import unnamed.BackgroundExecutor;
import unnamed.CacheContext;
import unnamed.ElementsTransformer;
import unnamed.ErrorLogger;
import unnamed.Source;
import unnamed.HostContext;
import androidx.media3.common.PriorityTaskManager;
import unnamed.NetworkBudget;
import unnamed.PlaybackSessionManager;
import unnamed.PlayerParams;
import unnamed.SabrCacheFactories;
import unnamed.SegmentCache;
import unnamed.VideoEventListener;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;

public class AsyncMediaFetchControllerWrapper extends DefaultMediaFetchControllerWrapper {

  /** The budget that bounds network use; a limit of 0 sets no bound. */
  public NetworkBudget networkBudget;

  public AsyncMediaFetchControllerWrapper(PlaybackSessionManager sessionManager, Handler mainHandler,
      ErrorLogger clock, PlayerParams createParamsProvider, PlaybackNetFetchFactory netFetchFactory,
      BackgroundExecutor botguardOperationScheduler, ScheduledExecutorService botguardWorkScheduler,
      HostContext playerScheduledExecutorService, PriorityTaskManager internalMediaDataSourceFactory,
      ViewportDimensionsSupplier viewportSupplier, CacheContext environment,
      Supplier httpDataSourceFactorySupplier, SabrCacheFactories sabrFactories, Source ohemTrackSelectionSupplier,
      VideoEventListener proofOfOriginTokenSource, SegmentCache segmentCache,
      LifecycleRegistry lifecycleRegistry, MetadataStoreImpl metadataStore,
      ElementsTransformer sharedBandwidthSampleTrackerFactoryProvider, String finchExperimentName, ExecutorImpl scheduler) {
    super(sessionManager, mainHandler, clock, createParamsProvider, netFetchFactory,
        botguardOperationScheduler, botguardWorkScheduler, playerScheduledExecutorService,
        internalMediaDataSourceFactory, viewportSupplier, environment, httpDataSourceFactorySupplier,
        sabrFactories, ohemTrackSelectionSupplier, proofOfOriginTokenSource, segmentCache,
        lifecycleRegistry, metadataStore, sharedBandwidthSampleTrackerFactoryProvider,
        finchExperimentName, scheduler);
  }

  /** Drops the queued clips after the current one and reopens queuing, so the queue is built anew. */
  public final void refreshQueue() {
    truncateToCurrent();
  }

  /** Empties the fetch controller's queue and the clip queue. */
  public final void clearQueuedClips() {
    clearQueue();
  }
}
