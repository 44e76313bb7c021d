package unnamed;

import java.util.concurrent.Callable;

/**
 * A callable that runs in the trace it was created in: {@link #call} makes {@link #trace} the
 * thread's current trace context while the wrapped callable runs, then restores the previous one.
 */
public final class TracedCallable implements Callable {
    public final Object trace;
    public final Callable callable;

    public TracedCallable(Object trace, Callable callable) {
        this.trace = trace;
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        Object previous = Tracing.CURRENT.get();
        Tracing.CURRENT.set(trace instanceof Trace ? new TraceContext((Trace) trace) : previous);
        try {
            return callable.call();
        } finally {
            Tracing.CURRENT.set(previous);
        }
    }
}
