/*
 * Keeps the indexes of a section adapter's items that are known by an id (NamedAdapterItem), as
 * SectionInserter.findSectionIndex looks a section up.
 */
package unnamed;

import java.util.List;
import java.util.function.IntPredicate;

public final class ItemFilter implements IntPredicate {
    private final List items;

    public ItemFilter(List items) {
        this.items = items;
    }

    @Override
    public final boolean test(int index) {
        return this.items.get(index) instanceof NamedAdapterItem;
    }
}
