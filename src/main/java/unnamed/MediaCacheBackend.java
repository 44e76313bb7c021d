/*
 * The store of cached media: the cached spans of a content key, and whether a byte range of it
 * is all cached.
 */
package unnamed;

import java.util.NavigableSet;

public interface MediaCacheBackend {
    NavigableSet getCachedSpans(String key);

    boolean covers(String key, long position, long length);
}
