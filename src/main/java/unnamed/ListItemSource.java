/*
 * The content of an elements collection as a list of its items (a ListContentSource: the items are
 * its children).
 */
package unnamed;

import java.util.List;

public class ListItemSource extends ListContentSource {
    public final List items;

    public ListItemSource(List items) {
        super(items);
        this.items = items;
    }
}
