/*
 * A read-only iterator over the elements 0 to size - 1 of an indexed collection; position is the
 * index of the element next() gives.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedCursor extends ReadOnlyIterator {
    public final int size;
    public int position;

    protected IndexedCursor(int size, int position) {
        this.size = size;
        this.position = position;
    }

    protected abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(this.position++);
    }
}
