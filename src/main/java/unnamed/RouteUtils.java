/*
 * Tells media routes apart for the chooser (RouteListManager): a route that is the device's own
 * (the default route; the stand-in router knows no Bluetooth route) is local, any other remote;
 * two routes are the same device when their keys (their ids) are equal.
 */
package unnamed;

public final class RouteUtils {
    public static boolean isDefaultOrBluetooth(RouteInfo route) {
        return route.isDefault();
    }

    public static String routeKey(RouteInfo route) {
        return route.getId();
    }
}
