package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * An asynchronous step of a future chain, kept with the trace context it was created under
 * (span): applying it applies the wrapped function.
 */
public final class PropagatingAsyncFunction implements AsyncFunction {
    public final Object span;
    private final AsyncFunction function;

    public PropagatingAsyncFunction(Object span, AsyncFunction function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        return function.apply(input);
    }
}
