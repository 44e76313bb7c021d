/*
 * Access-ordered map capped at ten entries, used by CacheHolder; it adds no synchronization of its
 * own.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU cache implementation that extends LinkedHashMap.
 * Maintains up to 10 entries and removes the eldest entry when full.
 */
final class LruCache3 extends LinkedHashMap {
    private static final int MAX_CAPACITY = 10;

    /**
     * Constructs an LRU cache with access-order semantics.
     * Uses initial capacity of 16, load factor of 0.75, and accessOrder=true for LRU behavior.
     */
    public LruCache3() {
        super(16, 0.75F, true);
    }

    /**
     * Determines whether the eldest entry should be removed.
     * Returns true when the map size exceeds the maximum capacity of 10.
     *
     * @param eldest the least recently accessed entry
     * @return true if the eldest entry should be removed, false otherwise
     */
    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        // Example: with ten entries, putting an eleventh new key makes size 11, so the entry least
        // recently read or written is dropped; replacing an existing key's value keeps size at 10
        // and evicts nothing.
        return size() > MAX_CAPACITY;
    }
}
