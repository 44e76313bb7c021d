/*
 * The content of an elements collection as a list of its items.
 */
package unnamed;

import java.util.List;

public class ListItemSource implements ContentSource {
    public final List items;

    public ListItemSource(List items) {
        this.items = items;
    }

    @Override
    public final int count() {
        return items.size();
    }

    @Override
    public final Object get(int index) {
        return items.get(index);
    }
}
