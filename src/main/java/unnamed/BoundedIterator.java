/*
 * A read-only list iterator over the indexes 0 to size - 1 (position is the index next() returns);
 * get(index) gives the element at an index.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class BoundedIterator extends ReadOnlyListIterator {
    public final int size;
    public int position;

    protected BoundedIterator(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("index " + position + " of size " + size);
        }
        this.size = size;
        this.position = position;
    }

    protected abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
