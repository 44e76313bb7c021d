/*
 * A block of routes of the media-route chooser (RouteListManager's leading and remaining routes):
 * an unmodifiable copy of the routes gathered, in their order (FlagCollectors.collector).
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableRouteList extends AbstractList {
    private final List routes;

    public ImmutableRouteList(List routes) {
        this.routes = new ArrayList(routes);
    }

    @Override
    public final Object get(int index) {
        return this.routes.get(index);
    }

    @Override
    public final int size() {
        return this.routes.size();
    }
}
