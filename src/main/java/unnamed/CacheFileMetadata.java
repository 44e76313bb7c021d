/*
 * What the metadata file of a media cache entry holds: the entry's key, when it was last accessed
 * (epoch milliseconds) and its spans (SpanMetadata), as CacheStorage.readEntry reads them.
 */
package unnamed;

import java.util.List;

public final class CacheFileMetadata {
    public final String key;
    public final long lastAccess;
    public final List spans;

    public CacheFileMetadata(String key, long lastAccess, List spans) {
        this.key = key;
        this.lastAccess = lastAccess;
        this.spans = spans;
    }
}
