/*
 * The tag of a view whose menu leaves some items out: their indexes in the menu.
 */
package unnamed;

import java.util.List;

public final class HiddenItems {
    public final List indexes;

    public HiddenItems(List indexes) {
        this.indexes = indexes;
    }
}
