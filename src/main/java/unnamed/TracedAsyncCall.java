/*
 * Runs an async callable under the trace that was current when the step was set up: the trace is
 * made current for the call and the previous one restored after it (as TracedAsyncFunction does
 * for a function).
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class TracedAsyncCall implements AsyncCallable {
    public final Object trace;
    public final AsyncCallable callable;

    public TracedAsyncCall(Object trace, AsyncCallable callable) {
        this.trace = trace;
        this.callable = callable;
    }

    @Override
    public ListenableFuture call() throws Exception {
        Object previous = Tracing.CURRENT.get();
        Tracing.CURRENT.set(trace instanceof Trace ? new TraceContext((Trace) trace) : previous);
        try {
            return callable.call();
        } finally {
            Tracing.CURRENT.set(previous);
        }
    }
}
