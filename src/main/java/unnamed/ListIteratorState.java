/*
 * An immutable list's iterator over the indexes 0 .. size - 1 (IndexedCursor, which also walks
 * back): position is the index next() gives; callers may read size and position and advance
 * position themselves.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class ListIteratorState extends IndexedCursor implements ImmutableListIterator {

    protected ListIteratorState(int size, int position) {
        super(size, position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
