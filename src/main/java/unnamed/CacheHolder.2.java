/*
 * Holds a ten-entry LRU map with every access synchronized on one lock.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

public final class CacheHolder {
    public final Map data;

    public CacheHolder() {
        this.data = DesugarCollections.synchronizedMap(new LruCache3());
    }
}
