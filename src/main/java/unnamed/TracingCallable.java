package unnamed;

import java.util.concurrent.Callable;

/**
 * A task kept with the trace context it was created under (span): calling it calls the wrapped
 * task.
 */
public final class TracingCallable implements Callable {
    public final Object span;
    private final Callable callable;

    public TracingCallable(Object span, Callable callable) {
        this.span = span;
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return this.callable.call();
    }
}
