/*
 * A long-keyed map that can be filled: put stores a value under a long key (such as an element
 * id), get reads it back, null when nothing is stored. The capacity is the size it starts with.
 */
package unnamed;

import androidx.collection.LongSparseArray;

public final class MutableLongKeyedMap implements LongKeyedMap {
    private final LongSparseArray values;

    public MutableLongKeyedMap(int capacity) {
        this.values = new LongSparseArray(capacity);
    }

    @Override
    public Object get(long key) {
        return values.get(key);
    }

    public void put(long key, Object value) {
        values.put(key, value);
    }
}
