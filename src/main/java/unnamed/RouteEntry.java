/*
 * A route row of the media-route chooser (RouteListManager): the route, whether it may be chosen,
 * its kind (1: a route of the router; 0: the system route) and its label (empty: the route's
 * name). RouteEntryBuilder makes one.
 */
package unnamed;

public class RouteEntry {
    public final RouteInfo route;
    public final boolean selectable;
    public final int kind;
    public final String label;

    public RouteEntry(RouteInfo route, boolean selectable, int kind, String label) {
        this.route = route;
        this.selectable = selectable;
        this.kind = kind;
        this.label = label;
    }
}
