/*
 * Function that returns the value field of its WrappedValue input, cast on entry.
 */
package unnamed;

public final class WrappedValueUnwrapper implements azkx {
    @Override
    public final Object apply(Object obj) {
        return ((WrappedValue) obj).value;
    }
}
