/*
 * The routes RouteListManager ranks for the leading block of its sorted mode: the selectable
 * remote route entries other than the current one.
 */
package unnamed;

import java.util.function.Predicate;

public final class SortablePredicate implements Predicate {
    private final RouteListManager manager;

    public SortablePredicate(RouteListManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean test(Object item) {
        if (!(item instanceof RouteEntry)) {
            return false;
        }
        RouteEntry entry = (RouteEntry) item;
        return entry.selectable && !RouteUtils.isDefaultOrBluetooth(entry.route) && !this.manager.isRouteSelected(entry);
    }
}
