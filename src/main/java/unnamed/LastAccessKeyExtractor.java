/*
 * The last-access time of a media cache entry, by which the cache orders its keys (least recently
 * accessed first).
 */
package unnamed;

import java.util.function.Function;

public final class LastAccessKeyExtractor implements Function {
    @Override
    public final Object apply(Object entry) {
        return ((MediaCacheEntry) entry).lastAccess.get();
    }
}
