/*
 * A section row of the media-route chooser (RouteListManager's divider and default-route rows):
 * whether it is the row of the default route.
 */
package unnamed;

public final class RouteSectionItem {
    public final boolean defaultRoute;

    public RouteSectionItem(boolean defaultRoute) {
        this.defaultRoute = defaultRoute;
    }
}
