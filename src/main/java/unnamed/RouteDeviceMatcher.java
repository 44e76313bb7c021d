/*
 * Tells whether a route is that of the device the app is connected to (RouteListManager asks it
 * in place of comparing route keys when its setting is on).
 */
package unnamed;

public interface RouteDeviceMatcher {
    boolean matches(RouteInfo route);
}
