/*
 * The app's iterator over a multimap's map view (MultimapMapView): b is the iterator over the
 * view's entries and a the entry its reader took last.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MultimapMapViewIterator {
    public final MultimapMapView c;
    public final Iterator b;
    public Map.Entry a;

    public MultimapMapViewIterator(MultimapMapView view, Iterator entries) {
        this.c = view;
        this.b = entries;
    }
}
