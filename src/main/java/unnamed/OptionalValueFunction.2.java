/*
 * Unwraps a j$.util.Optional to its Boolean. An empty Optional throws.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalValueFunction implements Function2 {

    @Override
    public final Object apply(Object o) {
        return (Boolean) ((Optional)o).get();
    }
}
