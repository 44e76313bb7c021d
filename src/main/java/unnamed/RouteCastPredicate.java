/*
 * The routes the media-route chooser lists after its leading block (RouteListManager): route
 * entries of remote routes to cast to, other than the current one, which has its own row.
 */
package unnamed;

import java.util.function.Predicate;

public final class RouteCastPredicate implements Predicate {
    private final RouteListManager manager;

    public RouteCastPredicate(RouteListManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean test(Object item) {
        if (!(item instanceof RouteEntry)) {
            return false;
        }
        RouteEntry entry = (RouteEntry) item;
        return !RouteUtils.isDefaultOrBluetooth(entry.route) && !this.manager.isRouteSelected(entry);
    }
}
