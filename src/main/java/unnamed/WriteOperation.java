package unnamed;

import java.security.Key;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A write into a playback's media cache, as BufferedRangeCache.startWrite opens it for the native
 * player: the cache (null when the hot config lets a write open without one), the key the segments
 * are encrypted with, the stream and its segment maps, where errors go, the write callback of the
 * SABR caches, and the range cache's callback for committed segments (null when it does not merge
 * them). The segment data itself is written by the native side.
 */
public final class WriteOperation {
    public final ScheduledExecutorService executor;
    public final MediaCacheBackend cache;
    public final Key key;
    public final CacheContext context;
    public final SegmentCache segmentCache;
    public final String streamId;
    public final EventLogger eventLogger;
    public final ErrorLogger errorLogger;
    public final WriteCallback writeCallback;
    public final CacheWriteCallback committedSegmentCallback;

    public WriteOperation(ScheduledExecutorService executor, MediaCacheBackend cache, Key key, CacheContext context,
            SegmentCache segmentCache, String streamId, EventLogger eventLogger, ErrorLogger errorLogger,
            WriteCallback writeCallback, CacheWriteCallback committedSegmentCallback) {
        this.executor = executor;
        this.cache = cache;
        this.key = key;
        this.context = context;
        this.segmentCache = segmentCache;
        this.streamId = streamId;
        this.eventLogger = eventLogger;
        this.errorLogger = errorLogger;
        this.writeCallback = writeCallback;
        this.committedSegmentCallback = committedSegmentCallback;
    }
}
