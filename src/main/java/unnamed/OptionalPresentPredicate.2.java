/*
 * Tests whether the given j$.util.Optional holds a value.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalPresentPredicate implements Predicate2 {

    @Override
    public final boolean test(Object o) {
        return ((Optional)o).isPresent();
    }
}
