/*
 * Keeps the items that are not null.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonNullFilter implements Predicate {
    @Override
    public final boolean test(Object item) {
        return item != null;
    }
}
