package unnamed;

import java.util.Arrays;

/**
 * The small sorted map of the app's runtime that holds a message's extension fields: entries
 * ({@link SortedExtensionEntry}) sit in the array {@link #a}, found by binary search on their keys. {@link #c} is
 * set once the map is made immutable, {@link #e} while the entries are known to be in key order;
 * {@link #a()} puts them in order before a lookup.
 */
public final class SortedExtensionMap {
    public Object[] a = new Object[0];
    public boolean c;
    public boolean e = true;

    /** Puts the entries in key order, so that {@link #b(Comparable)} can search them. */
    public final void a() {
        if (!e) {
            Arrays.sort(a);
            e = true;
        }
    }

    /** The index of the entry with this key, or {@code -(insertion point) - 1} when there is none. */
    public final int b(Comparable key) {
        int low = 0;
        int high = a.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(((SortedExtensionEntry) a[mid]).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
