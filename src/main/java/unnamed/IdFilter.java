/*
 * Keeps the indexes of a section adapter's items whose id is the given one (ItemFilter has kept
 * only items known by an id).
 */
package unnamed;

import java.util.List;
import java.util.function.IntPredicate;

public final class IdFilter implements IntPredicate {
    private final String id;
    private final List items;

    public IdFilter(String id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final boolean test(int index) {
        return this.id.equals(((NamedAdapterItem) this.items.get(index)).getId());
    }
}
