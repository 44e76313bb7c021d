/*
 * One content key of a media cache: its spans by span identifier, the time it was last accessed
 * (epoch milliseconds, set to the creation time by the cache's clock), and whether it is ready to
 * use. It keeps the cache's storage, clock and context.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaCacheEntry {
    public final String key;
    public final CacheStorage storage;
    public final Clock clock;
    public final CacheContext cacheContext;
    public final Map spans = new ConcurrentHashMap();
    /** Read without the cache's lock, so span loads see the newest access time. */
    public final AtomicLong lastAccess;
    /** Set once the entry's spans are in place (none for a new entry). */
    public boolean initialized;

    public MediaCacheEntry(String key, CacheStorage storage, Clock clock, CacheContext cacheContext) {
        this.key = key;
        this.storage = storage;
        this.clock = clock;
        this.cacheContext = cacheContext;
        this.lastAccess = new AtomicLong(clock.currentTimeMillis());
    }
}
