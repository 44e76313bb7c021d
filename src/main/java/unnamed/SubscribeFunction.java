/*
 * Resolves a start descriptor from a source observable and then loads playback for it
 * asynchronously. The observable's player response supplies the video id for a copy of the
 * descriptor. If the observable fails, the original descriptor is used instead, so the first
 * future completes with a descriptor either way. That future is chained to a ServiceLoadFunction
 * wrapped in the current thread's trace. The returned future runs the load on the factory's main
 * executor once the descriptor is ready.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public final class SubscribeFunction implements ValueFunction {
   public final PlaybackLoader config;
   public final SourceObservable observable;
   public final PlaybackStartDescriptor startDescriptor;
   public final ValueFunction fallbackFunction;
   public final PlaybackSettings session;

   public SubscribeFunction(PlaybackLoader config, SourceObservable observable, PlaybackStartDescriptor startDescriptor, ValueFunction fallbackFunction, PlaybackSettings session) {
      this.config = config;
      this.observable = observable;
      this.startDescriptor = startDescriptor;
      this.fallbackFunction = fallbackFunction;
      this.session = session;
   }

   @Override
   public final Object apply(Object input) {
      WatchSessionParams params = (WatchSessionParams)input;
      PlaybackStartDescriptor descriptor = this.startDescriptor;
      ResponseDescriptorFunction responseFunction = new ResponseDescriptorFunction(descriptor);
      MappedSingle mapped = new MappedSingle(this.observable, responseFunction);
      Function3 mapHook = RxHooks.singleAssemblyHook;
      ErrorDescriptorFunction errorFunction = new ErrorDescriptorFunction(descriptor);
      // Any error from the mapped single is replaced by the unchanged descriptor through
      // ErrorDescriptorFunction, so the later load never sees a failure from this stage.
      ErrorReturnSingle withFallback = new ErrorReturnSingle(mapped, errorFunction, null);
      Function3 errorHook = RxHooks.singleAssemblyHook;
      ObserverFuture future = new ObserverFuture();
      FutureObserver observer = new FutureObserver(future);
      SubscribeHook subscribeHook = RxHooks.singleSubscribeHook;
      try {
         // Subscribing happens eagerly inside apply(), so the observable starts its work now. A
         // NullPointerException is rethrown as is; any other non-fatal throwable is wrapped in a
         // NullPointerException with the original as its cause.
         withFallback.source.subscribe(new ErrorReturnObserver(withFallback, observer));
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         ErrorUtil.throwIfFatal(e);
         NullPointerException wrapped = new NullPointerException("subscribeActual failed");
         wrapped.initCause(e);
         throw wrapped;
      }

      PlaybackSettings settings = this.session;
      ValueFunction fallback = this.fallbackFunction;
      ServiceLoadFunction loadFunction = new ServiceLoadFunction(fallback, settings);
      long baseTime = Tracing.sequence;
      // Reuse the current trace of this thread, or start one when there is none.
      TraceState threadTrace = (TraceState)Traces.threadState.get();
      Trace current = threadTrace.trace;
      Trace trace = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(threadTrace) : current;
      PlaybackLoader factory = this.config;
      TracedAsyncFunction tracedFunction = new TracedAsyncFunction(trace, loadFunction);
      Executor executor = factory.mainExecutor;
      // The listener fires when the descriptor future completes. With any executor other than the
      // direct one, a rejected execution is reported into the chained future instead of being
      // lost.
      return Futures.transformAsync(future, tracedFunction, executor);
   }
}
