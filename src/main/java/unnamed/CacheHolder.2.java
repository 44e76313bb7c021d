/*
 * Holds a ten-entry LRU map with every access synchronized on one lock.
 */
package unnamed;

import java.util.Collections;

import java.util.Map;

public final class CacheHolder {
    public final Map data;

    public CacheHolder() {
        this.data = Collections.synchronizedMap(new LruCache3());
    }
}
