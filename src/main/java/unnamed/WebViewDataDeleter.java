/*
 * Schedules deletion for the given path. A DataStoreDeleteCall built on the manager's
 * WebViewDataStoreHelper is wrapped in the current trace span, run as a ListenableTask on that
 * helper's executor, and returned as the future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class WebViewDataDeleter implements AsyncCallable {

    public WebViewDataDeleter(WebViewDataStoreManager store, String path){
        this.store = store;
        this.path = path;
    };

    public final WebViewDataStoreManager store;
    /**
     * Passed unchanged to DataStoreDeleteCall and not checked here.
     */
    public final String path;
    @Override
    public final ListenableFuture call() {
        WebViewDataStoreManager store = this.store;
        DataStoreDeleteCall task = new DataStoreDeleteCall(store.helper, path);
        long baseline = Tracing.sequence;
        TraceStateHolder cameraUpdateFactory = Tracer.STATE;
        TraceState cameraUpdateSession = (TraceState) cameraUpdateFactory.get();
        Trace span = cameraUpdateSession.trace;
        // When there is no real span, one is derived from the thread state so the delete call is
        // still traced.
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
