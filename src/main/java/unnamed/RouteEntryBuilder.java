/*
 * Builds a RouteEntry; build needs the route.
 */
package unnamed;

public final class RouteEntryBuilder {
    public RouteInfo route;
    public boolean selectable;
    public int kind;
    public String label = "";

    public final RouteEntry build() {
        if (this.route == null) {
            throw new IllegalStateException("Missing required properties: route");
        }
        return new RouteEntry(this.route, this.selectable, this.kind, this.label);
    }
}
