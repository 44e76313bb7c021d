/*
 * An access-ordered LinkedHashMap of the given initial capacity that holds at most maxSize entries:
 * an insert past that evicts the least recently used one (PlayerTypeRegistry keeps eight player
 * types by tag).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedMap extends LinkedHashMap {
    private final int maxSize;

    public BoundedMap(int initialCapacity, int maxSize) {
        super(initialCapacity, 0.75F, true);
        this.maxSize = maxSize;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.maxSize;
    }
}
