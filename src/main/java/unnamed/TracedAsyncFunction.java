/*
 * Runs an async function under the trace that was current when the step was set up: the trace is
 * made current for the call of apply and the previous one restored after it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class TracedAsyncFunction implements AsyncFunction {
    public final Object trace;
    public final com.google.common.util.concurrent.AsyncFunction function;

    public TracedAsyncFunction(Object trace, com.google.common.util.concurrent.AsyncFunction function) {
        this.trace = trace;
        this.function = function;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        Object previous = Tracing.CURRENT.get();
        Tracing.CURRENT.set(trace instanceof Trace ? new TraceContext((Trace) trace) : previous);
        try {
            return function.apply(input);
        } finally {
            Tracing.CURRENT.set(previous);
        }
    }
}
