/*
 * The compositions loaded under a cache key, the most recently used 20 kept.
 */
package unnamed;

import android.util.LruCache;

public final class CompositionStore {
    public static final CompositionStore instance = new CompositionStore();

    public final LruCache cache = new LruCache(20);

    private CompositionStore() {}
}
