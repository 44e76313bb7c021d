/*
 * The entries of a PackedEntrySet as a list: entry i is the key and value at the set's
 * keyOffset + 2i and the index after it.
 */
package unnamed;

import java.util.AbstractMap;

public final class PackedEntryList extends IndexedList {
    public final PackedEntrySet entrySet;

    public PackedEntryList(PackedEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= entrySet.size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + entrySet.size);
        }
        int at = entrySet.keyOffset + 2 * index;
        return new AbstractMap.SimpleImmutableEntry(entrySet.keysAndValues[at], entrySet.keysAndValues[at + 1]);
    }

    @Override
    public final int size() {
        return entrySet.size;
    }
}
