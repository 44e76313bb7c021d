/*
 * Runs a DataStoreDeleteCall for the given path on the helper's executor, traced under the current
 * span or one derived when none is active. It returns the running ListenableTask so callers can
 * wait on the deletion.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class WebViewDataDeleteFallbackTask implements AsyncCallable {

    public WebViewDataDeleteFallbackTask(WebViewDataStoreManager store, String path){
        this.store = store;
        this.path = path;
    };

    public final WebViewDataStoreManager store;
    public final String path;
    @Override
    public final ListenableFuture call() {
        WebViewDataStoreManager store = this.store;
        DataStoreDeleteCall task = new DataStoreDeleteCall(store.helper, path);
        long baseline = Tracing.sequence;
        TraceState cameraUpdateSession = (TraceState) Tracer.STATE.get();
        Trace span = cameraUpdateSession.trace;
        // Traces.EMPTY is treated the same as a null span.
        if (span == null || span == Traces.EMPTY) {
            span = TraceRoots.currentOrRoot(cameraUpdateSession);
        }
        TracedAsyncCall future = new TracedAsyncCall(span, task);
        WebViewDataStoreHelper helper = store.helper;
        Executor executor = helper.executor;
        ListenableTask newRunnable = new ListenableTask(future);
        executor.execute(newRunnable);
        return newRunnable;
    }
}
