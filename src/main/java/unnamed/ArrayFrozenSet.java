/*
 * A FrozenSet in one array: elements holds its count entries as keys and values in turn (key 0,
 * value 0, key 1, ...), so ArraySliceList(elements, 1, count) lists the values.
 */
package unnamed;

import java.util.Map;

public final class ArrayFrozenSet implements FrozenSet {
    public final Object[] elements;
    public final int count;

    public ArrayFrozenSet(Map entries) {
        this.count = entries.size();
        this.elements = new Object[2 * this.count];
        int i = 0;
        for (Object entry : entries.entrySet()) {
            this.elements[i++] = ((Map.Entry) entry).getKey();
            this.elements[i++] = ((Map.Entry) entry).getValue();
        }
    }
}
