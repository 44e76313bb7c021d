/*
 * The app's map view of a multimap (the role of Guava's Multimap.asMap): d is the map
 * from each key to its values.
 */
package unnamed;

import java.util.Map;

public final class MultimapMapView {
    public final OrderedListMultimap c;
    public final Map d;

    public MultimapMapView(OrderedListMultimap multimap, Map map) {
        this.c = multimap;
        this.d = map;
    }
}
