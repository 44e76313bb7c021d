/*
 * An int-keyed map that can be filled: put stores a value under an int key (such as a node id),
 * get reads it back, null when nothing is stored, remove drops it. The capacity is the size it
 * starts with.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

public final class MutableIntKeyedMap implements IntKeyedMap {
    private final SparseArrayCompat values;

    public MutableIntKeyedMap(int capacity) {
        this.values = new SparseArrayCompat(capacity);
    }

    @Override
    public Object get(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public void remove(int key) {
        values.remove(key);
    }
}
