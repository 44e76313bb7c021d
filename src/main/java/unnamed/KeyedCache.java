/*
 * The cache entries of the net fetch tasks by cache key (a fetch's video id). A task looks its
 * entry up when it is made.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cache entries by key, shared by the fetch tasks. */
public final class KeyedCache {
    public final Map entries = new ConcurrentHashMap();
}
