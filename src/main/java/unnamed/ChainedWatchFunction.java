/*
 * Schedules playback to start after a pending future finishes. apply() chains pendingFuture into a
 * StreamingWatchFunction built from the stored descriptor, session, video id and fallback, and
 * wraps it in the current thread's trace. The pending future's value is treated as a watch-next
 * response. The returned future completes with the playback future that the streaming function
 * produces from that value.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedWatchFunction implements ValueFunction {
   public final PlaybackLoader config;
   public final ListenableFuture pendingFuture;
   public final PlaybackStartDescriptor startDescriptor;
   public final PlaybackSettings session;
   public final String videoId;
   public final ValueFunction fallbackFunction;

   public ChainedWatchFunction(PlaybackLoader config, ListenableFuture pendingFuture, PlaybackStartDescriptor startDescriptor, PlaybackSettings session, String videoId, ValueFunction fallbackFunction) {
      this.config = config;
      this.pendingFuture = pendingFuture;
      this.startDescriptor = startDescriptor;
      this.session = session;
      this.videoId = videoId;
      this.fallbackFunction = fallbackFunction;
   }

   @Override
   public final Object apply(Object input) {
      // The input is only cast and never read; every value used below comes from the fields set at
      // construction.
      WatchParams params = (WatchParams)input;
      PlaybackLoader factory = this.config;
      StreamingWatchFunction watchFunction = new StreamingWatchFunction(factory, this.startDescriptor, this.session, this.videoId, this.fallbackFunction);
      long baseTime = Tracing.sequence;
      // Reuse the current trace of this thread, or start one when there is none.
      TraceState threadTrace = (TraceState)Traces.threadState.get();
      Trace current = threadTrace.trace;
      Trace trace = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(threadTrace) : current;
      ListenableFuture future = this.pendingFuture;
      TracedAsyncFunction tracedFunction = new TracedAsyncFunction(trace, watchFunction);
      Executor executor = factory.mainExecutor;
      // Registering the listener is what starts the chain. When pendingFuture completes, the
      // chained future runs the traced function on the main executor, or inline if the executor is
      // the direct one.
      return Futures.transformAsync(future, tracedFunction, executor);
   }
}
