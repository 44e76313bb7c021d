/*
 * The iterator ReadOnlyList.listIterator gives: the elements are those of the list it walks.
 */
package unnamed;

import java.util.List;

public final class ImmutableListBase extends ListIteratorState {
    public final List list;

    public ImmutableListBase(List list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    protected Object get(int index) {
        return this.list.get(index);
    }
}
