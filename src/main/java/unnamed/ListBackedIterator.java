/*
 * A BoundedIterator over the elements of a list (backingList).
 */
package unnamed;

import java.util.List;

public final class ListBackedIterator extends BoundedIterator {
    public final List backingList;

    public ListBackedIterator(List backingList, int position) {
        super(backingList.size(), position);
        this.backingList = backingList;
    }

    @Override
    protected final Object get(int index) {
        return backingList.get(index);
    }
}
