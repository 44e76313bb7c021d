/*
 * Stream sets fetched early, before their playback starts. entries maps a video id to a Pair of
 * a StreamSet and its expiry time in the units of clock; a lookup (under the entries lock)
 * removes the entry and posts an EarlyFetchCacheHitEvent on eventDispatcher when it is a hit.
 */
package unnamed;

import android.util.LruCache;

public final class EarlyFetchCache {
    public final LruCache entries;
    public final Clock3 clock;
    public final AdEventDispatcher eventDispatcher;

    public EarlyFetchCache(LruCache entries, Clock3 clock, AdEventDispatcher eventDispatcher) {
        this.entries = entries;
        this.clock = clock;
        this.eventDispatcher = eventDispatcher;
    }
}
