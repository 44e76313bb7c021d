/*
 * The list iterator of an immutable list (ReadOnlyList.listIterator): it walks the list and
 * refuses every change (set and add throw here, remove in ReadOnlyIterator).
 */
package unnamed;

import java.util.ListIterator;

public interface ImmutableListIterator extends ListIterator {

    @Override
    default void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
