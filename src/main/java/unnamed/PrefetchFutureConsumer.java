/*
 * Installs a new prefetch future on a PrefetchController2. A different future already stored is
 * cancelled, the new one is saved in the controller's prefetchFuture field, and a listener is
 * attached that runs on the controller's executor. The listener wraps a CallbackWrapper, which
 * holds PrefetchResponseConsumer, NoOpRunnable and PrefetchErrorConsumer2, in a TracedCallback
 * tied to the current trace span. Success and failure therefore both lead back into the
 * controller.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class PrefetchFutureConsumer implements Consumer {
    public final PrefetchController2 controller;

    public PrefetchFutureConsumer(PrefetchController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object prefetchFutureObj) {
        // Cast to ListenableFuture
        ListenableFuture prefetchFuture = (ListenableFuture) prefetchFutureObj;
        PrefetchController2 controller = this.controller;

        // Cancel existing prefetch if needed
        ListenableFuture existingFuture = controller.prefetchFuture;
        if (existingFuture != null) {
            // Passing the future that is already stored returns early, so this path never attaches
            // a second listener to the same future.
            if (existingFuture == prefetchFuture) {
                return;
            }
            // cancel(false) requests cancellation without interrupting a thread that is already
            // running the prefetch.
            existingFuture.cancel(false);
        }

        // Store new prefetch future
        controller.prefetchFuture = prefetchFuture;

        // Setup callbacks
        ExecutorService executor = controller.executor;
        PrefetchErrorConsumer2 errorConsumer = new PrefetchErrorConsumer2(controller);
        PrefetchResponseConsumer responseConsumer = new PrefetchResponseConsumer(controller);
        NoOpRunnable noOpRunnable = new NoOpRunnable();

        Executor directExecutor = BackgroundExecutors.lock;
        CallbackWrapper callbackWrapper = new CallbackWrapper(
            responseConsumer,
            noOpRunnable,
            errorConsumer
        );

        // Add callback to the future
        long traceValue = Tracing.sequence;
        TraceState traceContainer = (TraceState) Traces.threadState.get();
        Trace parent = traceContainer.trace;

        // If the trace container has no span, or only the empty trace, a root trace is taken from
        // the container so the callback still runs under one.
        if (parent == null || parent == Traces.EMPTY) {
            parent = TraceRoots.currentOrRoot(traceContainer);
        }

        TracedCallback listener = new TracedCallback(parent, callbackWrapper);
        // The listener is attached only after prefetchFuture is stored, so isReadyToPrefetch sees
        // this future by the time the callback runs.
        prefetchFuture.addListener(new ListenerRunnable(prefetchFuture, listener), executor);
    }

    // Default method implementation
    public final Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}
