package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The items an EntryCoordinator has wrapped, each kept once.
 */
public final class WrappedItemSet {
    public final Set items = ConcurrentHashMap.newKeySet();

    public final boolean add(Object item) {
        return items.add(item);
    }
}
