package unnamed;

import com.google.common.base.Function;

/**
 * A function step of a future chain, kept with the trace context it was created under (span):
 * applying it applies the wrapped function, of any of the app's function kinds (a ValueFunction
 * such as a Function2, a Guava Function or a java.util.function.Function).
 */
public final class TimeoutFuture implements Function {
    public final Object span;
    private final Object function;

    public TimeoutFuture(Object span, Object function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        Object function = this.function;
        if (function instanceof ValueFunction) {
            return ((ValueFunction) function).apply(input);
        }
        if (function instanceof Function) {
            return ((Function) function).apply(input);
        }
        return ((java.util.function.Function) function).apply(input);
    }
}
