/*
 * The app's name for androidx's LruCache, with its two hooks under the names the callers give
 * them: loadConfig(key) makes the value of a missed key (create; null when there is none) and
 * dispatch(evicted, key, oldValue, newValue) is told of each entry that leaves the cache
 * (entryRemoved).
 */
package unnamed;

import androidx.collection.LruCache;

public abstract class LruCache2 extends LruCache {
    protected LruCache2(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final Object create(Object key) {
        return loadConfig(key);
    }

    protected Object loadConfig(Object key) {
        return null;
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        dispatch(evicted, key, oldValue, newValue);
    }

    protected void dispatch(boolean evicted, Object key, Object oldValue, Object newValue) {
    }
}
