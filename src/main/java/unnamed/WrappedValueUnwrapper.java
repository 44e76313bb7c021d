/*
 * Function that returns the value field of its WrappedValue input, cast on entry.
 */
package unnamed;

import com.google.common.base.Function;

public final class WrappedValueUnwrapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((WrappedValue) obj).value;
    }
}
