package unnamed;

import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.common.base.Supplier;

import java.security.Key;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the SABR caches of a playback are built from: the segment storage and its key and cipher,
 * the executor their reads and writes run on, the context, error logger, segment map cache and
 * write callback, and the supplier of the caches the offline fetcher reads.
 */
public final class SabrCacheFactories {
    public final Supplier storageSupplier;
    public final Key key;
    public final ScheduledExecutorService executor;
    public final CacheContext environment;
    public final ErrorLogger errorLogger;
    public final SegmentCache segmentCache;
    public final WriteCallback writeCallback;
    public final CacheCipherConfig cipherConfig;
    public final CacheSupplier cacheSupplier;

    public SabrCacheFactories(Supplier storageSupplier, Key key, ScheduledExecutorService executor,
            CacheContext environment, ErrorLogger errorLogger, SegmentCache segmentCache,
            WriteCallback writeCallback, CacheCipherConfig cipherConfig, CacheSupplier cacheSupplier) {
        this.storageSupplier = storageSupplier;
        this.key = key;
        this.executor = executor;
        this.environment = environment;
        this.errorLogger = errorLogger;
        this.segmentCache = segmentCache;
        this.writeCallback = writeCallback;
        this.cipherConfig = cipherConfig;
        this.cacheSupplier = cacheSupplier;
    }
}
