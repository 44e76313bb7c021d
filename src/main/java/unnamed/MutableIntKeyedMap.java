/*
 * An int-keyed map that can be filled: put stores a value under an int key (such as a node id),
 * get reads it back, null when nothing is stored, remove drops it; size is how many are stored and
 * forEach visits each (key, value) in key order. The capacity is the size it starts with.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;
import java.util.function.BiConsumer;

public final class MutableIntKeyedMap implements IntKeyedMap {
    private final SparseArrayCompat values;
    public int size;

    public MutableIntKeyedMap(int capacity) {
        this.values = new SparseArrayCompat(capacity);
    }

    @Override
    public Object get(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
        size = values.size();
    }

    public void remove(int key) {
        values.remove(key);
        size = values.size();
    }

    public void forEach(BiConsumer visitor) {
        for (int i = 0; i < values.size(); i++) {
            visitor.accept(values.keyAt(i), values.valueAt(i));
        }
    }
}
