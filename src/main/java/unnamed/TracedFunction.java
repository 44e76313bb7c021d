package unnamed;

import com.google.common.base.Function;

/**
 * A function that runs in the trace it was created in: {@link #apply} makes {@link #trace} the
 * thread's current trace context while the wrapped function runs, then restores the previous one.
 */
public final class TracedFunction implements Function {
    public final Object trace;
    public final Function function;

    public TracedFunction(Object trace, Function function) {
        this.trace = trace;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        Object previous = Tracing.CURRENT.get();
        Tracing.CURRENT.set(trace instanceof Trace ? new TraceContext((Trace) trace) : previous);
        try {
            return function.apply(input);
        } finally {
            Tracing.CURRENT.set(previous);
        }
    }
}
