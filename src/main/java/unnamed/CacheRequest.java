/*
 * The cache write of one net fetch: what is fetched, when the fetch started, the cache entry it
 * goes to, the scheduler and result factory the write uses, and whether the write blocks (flag
 * 45748954).
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import java.util.concurrent.ScheduledExecutorService;

/** The cache request a {@link NetFetchTaskImpl} makes when it starts. */
public final class CacheRequest {
    public final DataSpec dataSpec;
    public final long startTimeMs;
    public final CacheEntry cacheEntry;
    public final ScheduledExecutorService scheduler;
    public final PlaybackResultFactory resultFactory;
    public final boolean blockingWrite;

    public CacheRequest(DataSpec dataSpec, long startTimeMs, CacheEntry cacheEntry,
                        ScheduledExecutorService scheduler, PlaybackResultFactory resultFactory, boolean blockingWrite) {
        this.dataSpec = dataSpec;
        this.startTimeMs = startTimeMs;
        this.cacheEntry = cacheEntry;
        this.scheduler = scheduler;
        this.resultFactory = resultFactory;
        this.blockingWrite = blockingWrite;
    }
}
