/*
 * The media cache of one directory: a media3 SimpleCache on dir whose spans the evictor keeps
 * within its limit, its index keyed as keyPolicy says; fileIndex and the three flags are kept as
 * the supplier gives them (it passes no file index).
 */
package unnamed;

import androidx.media3.datasource.cache.SimpleCache;
import java.io.File;
import java.util.NavigableSet;
import java.util.Set;

public final class ExoCacheImpl implements MediaCacheBackend {
    public final SimpleCache cache;
    public final MediaCacheEvictor evictor;
    public final CacheKeyPolicy keyPolicy;
    public final Object fileIndex;
    public final boolean touchSpans;
    public final boolean experiment45696319Enabled;
    public final boolean experiment45696320Enabled;

    public ExoCacheImpl(File dir, MediaCacheEvictor evictor, CacheKeyPolicy keyPolicy, Object fileIndex, boolean touchSpans, boolean experiment45696319Enabled, boolean experiment45696320Enabled) {
        this.cache = new SimpleCache(dir, evictor, null, keyPolicy.secretKey, keyPolicy.encrypt, true);
        this.evictor = evictor;
        this.keyPolicy = keyPolicy;
        this.fileIndex = fileIndex;
        this.touchSpans = touchSpans;
        this.experiment45696319Enabled = experiment45696319Enabled;
        this.experiment45696320Enabled = experiment45696320Enabled;
    }

    @Override
    public Set getKeys() {
        return cache.getKeys();
    }

    @Override
    public NavigableSet getCachedSpans(String key) {
        return cache.getCachedSpans(key);
    }

    @Override
    public boolean covers(String key, long position, long length) {
        return cache.isCached(key, position, length);
    }
}
