/*
 * The entries of a read-only map kept in one array of alternating keys and values: entry i has its
 * key at 2i + keyOffset and its value at 2i + 1 - keyOffset, for the first size entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public final class ArrayEntrySet {
    public final CodecSet map;
    public final Object[] keysAndValues;
    public final int keyOffset;
    public final int size;

    public ArrayEntrySet(CodecSet map, Object[] keysAndValues, int keyOffset, int size) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }

    /** An iterator over the entries in array order. */
    public ReadOnlyIterator newIterator() {
        List entries = new ArrayList(this.size);
        for (int i = 0; i < this.size; i++) {
            entries.add(new AbstractMap.SimpleImmutableEntry(this.keysAndValues[2 * i + this.keyOffset],
                    this.keysAndValues[2 * i + 1 - this.keyOffset]));
        }
        return new EntryCursor(entries);
    }
}
