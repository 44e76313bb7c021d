/*
 * Passes only Optional inputs that hold a value.
 */
package unnamed;

import java.util.Optional;

public final class OptionalPresentPredicate implements RxPredicate {
    @Override
    public final boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}
