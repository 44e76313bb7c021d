/*
 * The media router's global state, as the app's shrunk code reads it (MediaRouterService.globalRouter):
 * the device's own route (defaultRoute), the route selected now (selectedRoute), and the route
 * that stands for the device itself in the chooser (routeSnapshot: when it is the selected one,
 * the chooser's current entry is the system route). The media router keeps them up to date.
 */
package unnamed;

public final class GlobalRouter {
    public RouteInfo defaultRoute;
    public RouteInfo selectedRoute;
    public RouteInfo routeSnapshot;
}
