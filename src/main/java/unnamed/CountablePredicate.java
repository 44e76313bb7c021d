/*
 * The routes RouteListManager counts for its header (outside the sorted mode): the route entries
 * of remote routes.
 */
package unnamed;

import java.util.function.Predicate;

public final class CountablePredicate implements Predicate {
    private final RouteListManager manager;

    public CountablePredicate(RouteListManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean test(Object item) {
        return item instanceof RouteEntry && !RouteUtils.isDefaultOrBluetooth(((RouteEntry) item).route);
    }
}
