/*
 * The shrunk runtime's iterator over a multimap's map view (aznd): b is the iterator over the
 * view's entries and a the entry its reader took last.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class aznc {
    public final aznd c;
    public final Iterator b;
    public Map.Entry a;

    public aznc(aznd view, Iterator entries) {
        this.c = view;
        this.b = entries;
    }
}
