/*
 * Keeps the account list sections whose accounts are not restricted.
 */
package unnamed;

import java.util.function.Predicate;

public final class RestrictedAccountFilter implements Predicate {
    @Override
    public boolean test(Object section) {
        return !((AccountSection) section).restricted;
    }
}
