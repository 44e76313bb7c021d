/*
 * The entries of a map kept in one array of alternating keys and values (CodecSetImpl's):
 * size entries from keyOffset on (key at keyOffset + 2i, value after it), in that order.
 * entryList, the entries as a list, is made when first asked for.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class PackedEntrySet extends AbstractSet {
    public final Map map;
    public final Object[] keysAndValues;
    public final int keyOffset;
    public final int size;
    public IndexedList entryList;

    public PackedEntrySet(Map map, Object[] keysAndValues, int keyOffset, int size) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }

    public final IndexedList asList() {
        if (entryList == null) {
            entryList = new PackedEntryList(this);
        }
        return entryList;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
