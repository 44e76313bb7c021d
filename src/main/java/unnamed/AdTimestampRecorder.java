/*
 * Records the wall-clock time of each played ad that is not a ForecastingAd into an
 * AdTimestampStore. The time is published at once as an already-completed future on the store and
 * also written through the store's data store. A callback watches that write, ignores its success
 * and logs its failure (UpdateFailureLogger) under the current trace.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AdTimestampRecorder
  implements PlayerAdListener
{
  private final Provider storeProvider;
  private final Clock3 clock;
  
  public AdTimestampRecorder(Provider storeProvider, Clock3 clock)
  {
    this.storeProvider = storeProvider;
    this.clock = clock;
  }
  
  @Override
  public final void onPlayerAd(PlayerAd ad)
  {
    // Forecasting ads are not recorded.
    if (!(ad instanceof ForecastingAd))
    {
      AdTimestampStore store = (AdTimestampStore)this.storeProvider.get();
      long toEpochMilli = clock.instantNow().toEpochMilli();
      Long timestamp = toEpochMilli;
      // Set before the asynchronous write, so readers of lastTimestamp see the new time while the
      // write is pending, and the field is not reverted if the write fails.
      store.lastTimestamp = new ImmediateFuture(timestamp);
      ListenableFuture future = store.dataStore.updateData(new TimestampUpdater(toEpochMilli));
      UpdateFailureLogger failureLogger = new UpdateFailureLogger();
      Executor defaultExecutor = MoreExecutors.directExecutor();
      DirectExecutor sameThreadExecutor = DirectExecutor.INSTANCE;
      ResultConsumer failureHandler = BackgroundExecutors.ignoreSuccess;
      CallbackWrapper callbackAdapter = new CallbackWrapper(failureHandler, null, failureLogger);
      long generation = Tracing.sequence;
      TraceState traceState = (TraceState)Traces.threadState.get();
      Trace activeTrace = traceState.trace;
      // Uses the active trace, or falls back to the current or root trace when there is none or only the
      // no-op trace, so the callback always runs under some trace.
      Trace trace = activeTrace == null || activeTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : activeTrace;
      TracedCallback tracedCallback = new TracedCallback(trace, callbackAdapter);
      // The listener runs via DirectExecutor, on whichever thread completes the future.
      future.addListener(new ListenerRunnable(future, tracedCallback), sameThreadExecutor);
    }
  }
}
