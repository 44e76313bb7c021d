/*
 * Stands for the route provider of androidx.mediarouter (not served here): what finds the routes
 * of one kind (here cast screens) and publishes them to the router it is added to. setRoutes
 * publishes all the routes it knows now, each an id and a name; it is called on the main thread.
 */
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaRouteProvider {
    MediaRouter router;
    List<RouteDescriptor> routes = new ArrayList<>();

    /** Publishes routes in place of those published before. */
    public final void setRoutes(List<RouteDescriptor> routes) {
        this.routes = new ArrayList<>(routes);
        if (this.router != null) {
            this.router.publish(this, this.routes);
        }
    }

    /** A route as a provider publishes it. */
    public static final class RouteDescriptor {
        final String id;
        final String name;

        public RouteDescriptor(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
