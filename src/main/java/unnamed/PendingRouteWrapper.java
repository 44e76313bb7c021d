/*
 * The chooser's row of a remote route that is the current one (RouteListManager wraps a new one
 * on each refresh): the entry it shows.
 */
package unnamed;

public final class PendingRouteWrapper {
    public final RouteEntry entry;

    public PendingRouteWrapper(RouteEntry entry) {
        this.entry = entry;
    }
}
