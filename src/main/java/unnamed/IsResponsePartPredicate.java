/*
 * Passes only InitialWatchPart instances, and a null input yields false.
 */
package unnamed;

import java.util.function.Predicate;

public final class IsResponsePartPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((WatchPart) obj) instanceof InitialWatchPart;
    }
}
