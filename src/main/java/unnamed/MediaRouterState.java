/*
 * The grouped routes shared by the media-route choosers (RouteListManager.publishRoutes): the
 * entry put first (defaultEntry), the routes last published and where they are published.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaRouterState {
    public RouteEntry defaultEntry;
    public List routes = new ArrayList();
    public final RouteListObservable routesObservable = new RouteListObservable();
}
