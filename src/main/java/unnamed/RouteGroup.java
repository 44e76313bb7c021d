/*
 * The group row at the top of the media-route chooser (RouteListManager): whether a remote route
 * is current (or the legacy placeholder is complete), whether legacy routes are shown, and the
 * group's type (1 for a pinned remote route, else 0).
 */
package unnamed;

public final class RouteGroup {
    public final boolean compatibleRoutePresent;
    public final boolean showLegacyRoutes;
    public int groupType;

    public RouteGroup(boolean compatibleRoutePresent, boolean showLegacyRoutes) {
        this.compatibleRoutePresent = compatibleRoutePresent;
        this.showLegacyRoutes = showLegacyRoutes;
    }
}
