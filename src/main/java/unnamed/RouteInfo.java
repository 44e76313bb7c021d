/*
 * A media route as the app's shrunk code names it: the routes of androidx.mediarouter's
 * MediaRouter are these. It is known by its id; the device's own route is the default one.
 */
package unnamed;

public abstract class RouteInfo {
    public abstract String getId();

    public abstract String getName();

    public abstract boolean isDefault();
}
