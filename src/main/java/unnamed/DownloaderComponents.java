/*
 * What a media cache download job works with: the cache (through its supplier), the key its
 * segments are stored under, the data source factories of ordinary and prefetch responses, the
 * clock, the segment map factory, the priority task manager that makes downloads yield to
 * playback, the optional key holder and the cache context. Its downloaders share one lock.
 */
package unnamed;

import androidx.media3.common.PriorityTaskManager;

import com.google.common.base.Supplier;

import java.security.Key;
import java.util.Optional;

public final class DownloaderComponents {
    public final Supplier cacheSupplier;
    public final Key key;
    public final SourceFactory sourceFactory;
    public final SourceFactory prefetchSourceFactory;
    public final Clock3 clock;
    public final Object lock = new Object();
    public final SegmentMapFactory segmentMapFactory;
    public final PriorityTaskManager throttler;
    public final Optional keyHolder;
    public final CacheContext cacheContext;

    public DownloaderComponents(Supplier cacheSupplier, Key key, SourceFactory sourceFactory,
            SourceFactory prefetchSourceFactory, Clock3 clock, SegmentMapFactory segmentMapFactory,
            PriorityTaskManager throttler, Optional keyHolder, CacheContext cacheContext) {
        this.cacheSupplier = cacheSupplier;
        this.key = key;
        this.sourceFactory = sourceFactory;
        this.prefetchSourceFactory = prefetchSourceFactory;
        this.clock = clock;
        this.segmentMapFactory = segmentMapFactory;
        this.throttler = throttler;
        this.keyHolder = keyHolder;
        this.cacheContext = cacheContext;
    }
}
