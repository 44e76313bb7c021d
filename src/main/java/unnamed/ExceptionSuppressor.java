/*
 * Maps any input, such as a caught exception, to the shared EmptyLazy.instance, dropping the
 * input.
 */
package unnamed;

public final class ExceptionSuppressor implements Function2 {
    @Override
    public final Object apply(Object input) {
        return EmptyLazy.instance;
    }
}
