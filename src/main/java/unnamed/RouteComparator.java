/*
 * The order of the routes in the media-route chooser (RouteListManager): by the name shown (the
 * entry's label, else its route's name), ignoring case. The ranking it is built from has no
 * member any file calls, so it adds nothing to the order.
 */
package unnamed;

import java.util.Comparator;

public final class RouteComparator implements Comparator {
    private final RouteComparatorFactory ranking;

    public RouteComparator(RouteComparatorFactory ranking) {
        this.ranking = ranking;
    }

    @Override
    public final int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(name((RouteEntry) a), name((RouteEntry) b));
    }

    private static String name(RouteEntry entry) {
        return entry.label == null || entry.label.isEmpty() ? entry.route.getName() : entry.label;
    }
}
