/*
 * The items of a list section (ComponentHosts.attachComponents fills one and hands it to
 * ComponentListSection.setItems): a list kept in items, in the order added.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class SectionItemList extends AbstractList {
    public final List items = new ArrayList();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }
}
