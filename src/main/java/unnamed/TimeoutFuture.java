package unnamed;

import com.google.common.base.Function;

/**
 * A function step of a future chain, kept with the trace context it was created under (span):
 * applying it applies the wrapped function.
 */
public final class TimeoutFuture implements Function {
    public final Object span;
    private final java.util.function.Function function;

    public TimeoutFuture(Object span, Object function) {
        this.span = span;
        this.function = (java.util.function.Function) function;
    }

    @Override
    public Object apply(Object input) {
        return this.function.apply(input);
    }
}
