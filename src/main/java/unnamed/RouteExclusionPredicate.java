/*
 * Keeps the routes that are not in the chooser's leading block (RouteListManager lists those
 * first).
 */
package unnamed;

import java.util.List;
import java.util.function.Predicate;

public final class RouteExclusionPredicate implements Predicate {
    private final List leading;

    public RouteExclusionPredicate(List leading) {
        this.leading = leading;
    }

    @Override
    public final boolean test(Object item) {
        return !this.leading.contains(item);
    }
}
