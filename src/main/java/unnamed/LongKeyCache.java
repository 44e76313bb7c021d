/*
 * A small cache of values by long key. entries is replaced whole, never changed in place, so get
 * reads it without the lock; writers build the new list with add while holding lock. It keeps at
 * most capacity entries: add drops the oldest when the list is full.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LongKeyCache<V> {
    public final Object lock = new Object();
    public volatile List<LongCacheEntry<V>> entries = Collections.emptyList();
    private final int capacity;

    public LongKeyCache(int capacity) {
        this.capacity = capacity;
    }

    /** The value stored under key, or null when there is none. */
    public V get(long key) {
        for (LongCacheEntry<V> entry : this.entries) {
            if (entry.key == key) {
                return entry.value;
            }
        }
        return null;
    }

    /** A new list of entries with entry appended, the oldest dropped once capacity is reached. */
    public List<LongCacheEntry<V>> add(List<LongCacheEntry<V>> entries, LongCacheEntry<V> entry) {
        ArrayList<LongCacheEntry<V>> added = new ArrayList<>(entries);
        if (added.size() >= this.capacity) {
            added.remove(0);
        }
        added.add(entry);
        return Collections.unmodifiableList(added);
    }
}
