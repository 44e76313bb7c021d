/*
 * A read-only list reached by index: its list iterators are ListBackedIterators over it.
 */
package unnamed;

import java.util.AbstractList;

public abstract class IndexedList extends AbstractList {
    @Override
    public final ReadOnlyListIterator listIterator(int index) {
        return new ListBackedIterator(this, index);
    }
}
