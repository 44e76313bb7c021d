/*
 * The media cache manager that MediaCacheFactory2 builds: the cache supplier, the provider of the
 * shared supplier (passed uncalled, for the manager to ask when it needs it), the segment cache,
 * cache monitor, storage manager, error logger, time source, media config and the cache tracker's
 * lambda, kept as built. No file calls a member of it.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.internal.CacheTrackerImpl$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

public final class MediaCacheManager {
    public final Supplier supplier;
    public final ComponentProvider sharedSupplier;
    public final SegmentCache segmentCache;
    public final CacheMonitor cacheMonitor;
    public final StorageManager storageManager;
    public final ErrorLogger errorLogger;
    public final TimeSource timeSource;
    public final MediaConfig mediaConfig;
    public final CacheTrackerImpl$$ExternalSyntheticLambda2 tracker;

    public MediaCacheManager(Supplier supplier, ComponentProvider sharedSupplier, SegmentCache segmentCache,
            CacheMonitor cacheMonitor, StorageManager storageManager, ErrorLogger errorLogger, TimeSource timeSource,
            MediaConfig mediaConfig, CacheTrackerImpl$$ExternalSyntheticLambda2 tracker) {
        this.supplier = supplier;
        this.sharedSupplier = sharedSupplier;
        this.segmentCache = segmentCache;
        this.cacheMonitor = cacheMonitor;
        this.storageManager = storageManager;
        this.errorLogger = errorLogger;
        this.timeSource = timeSource;
        this.mediaConfig = mediaConfig;
        this.tracker = tracker;
    }
}
