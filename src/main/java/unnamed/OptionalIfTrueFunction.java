/*
 * Yields Optional.of(value) when the second Boolean is true, otherwise empty; a null value then
 * throws.
 */
package unnamed;

import java.util.Optional;

public final class OptionalIfTrueFunction implements RxBiFunction {

    @Override
    public final Object a(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        return ((Boolean) obj2).booleanValue() ? Optional.of(value) : Optional.empty();
    }
}
