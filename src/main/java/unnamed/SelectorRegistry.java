/*
 * The onesie response selectors and video data registered by key, the most recently used kept up
 * to the registry's size (which the client config may change: StreamFormat.selectorCacheSize), and
 * the context whose config is read.
 */
package unnamed;

import android.util.LruCache;

public final class SelectorRegistry {
    public final CacheContext settings;
    public final LruCache<String, SelectorEntry> selectors;

    public SelectorRegistry(CacheContext settings, int size) {
        this.settings = settings;
        this.selectors = new LruCache<>(size);
    }
}
