/*
 * The hash of a set of map entries, as a set's hash is defined: the sum of its entries' hashes
 * (an entry's hash is its key's hash xor its value's), so that equal entry sets hash alike.
 */
package unnamed;

import java.util.Iterator;

public final class HashHelper {
    private HashHelper() {
    }

    public static int hash(ArrayEntrySet entries) {
        int hash = 0;
        for (Iterator iterator = entries.newIterator(); iterator.hasNext(); ) {
            Object entry = iterator.next();
            hash += entry != null ? entry.hashCode() : 0;
        }
        return hash;
    }
}
