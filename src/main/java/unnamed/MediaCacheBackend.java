/*
 * The store of cached media: the content keys it holds, the cached spans of a content key, and
 * whether a byte range of it is all cached.
 */
package unnamed;

import java.util.NavigableSet;
import java.util.Set;

public interface MediaCacheBackend {
    Set getKeys();

    NavigableSet getCachedSpans(String key);

    boolean covers(String key, long position, long length);
}
