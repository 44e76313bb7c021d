/*
 * Keeps the routes of a grouped list that the state's default entry doesn't stand for: the
 * entries of the default entry's route and of the device's own route are dropped, as
 * RouteListManager.publishRoutes puts the default entry first.
 */
package unnamed;

import java.util.function.Predicate;

public final class MediaRouterStateFilter implements Predicate {
    private final MediaRouterState state;

    public MediaRouterStateFilter(MediaRouterState state) {
        this.state = state;
    }

    @Override
    public final boolean test(Object item) {
        RouteInfo route = ((RouteEntry) item).route;
        return route != this.state.defaultEntry.route && !RouteUtils.isDefaultOrBluetooth(route);
    }
}
