package unnamed;

import java.util.Collection;

/**
 * A list that cannot be changed after it is built (the add and remove methods throw). copyOf
 * takes a snapshot of a collection; ArrayWrapper holds the elements.
 */
public abstract class ReadOnlyList extends FloatArrays {
    public static ReadOnlyList copyOf(Collection collection) {
        if (collection instanceof ReadOnlyList) {
            return (ReadOnlyList) collection;
        }
        Object[] elements = collection.toArray();
        for (Object element : elements) {
            element.getClass();
        }
        return elements.length == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(elements, elements.length);
    }

    /** Walks the list from the index; the iterator changes nothing. */
    @Override
    public ImmutableListIterator listIterator(int index) {
        return new ImmutableListBase(this, index);
    }
}
