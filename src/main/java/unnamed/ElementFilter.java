/*
 * Keeps the entries of a result message that hold an element (ResultEntry case 1).
 */
package unnamed;

import java.util.function.Predicate;

public final class ElementFilter implements Predicate {
    @Override
    public final boolean test(Object entry) {
        return ((ResultEntry) entry).contentCase == 1;
    }
}
