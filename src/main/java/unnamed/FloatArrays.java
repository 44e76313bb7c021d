/*
 * An immutable list (the ReadOnlyList/ArrayWrapper family), under the name some callers give it.
 */
package unnamed;

import java.util.Collection;

public abstract class FloatArrays extends AdSlotList {

    /** An immutable copy of the collection; an immutable list is returned as it is. */
    public static FloatArrays copyOf(Collection collection) {
        return ReadOnlyList.copyOf(collection);
    }

    public static FloatArrays asList(Collection collection) {
        return copyOf(collection);
    }
}
