package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;

/**
 * One read of a BufferedRangeCache: pushes the cached segments of the format over the interval
 * from the cache to the receiver through the read's pusher, with a fresh reader of the cache's
 * reader factory.
 */
final class ReadTask implements Runnable {
    private final BufferedRangeCache rangeCache;
    private final MediaPusher pusher;
    private final MediaPushReceiver receiver;
    private final MediaCacheBackend cache;
    private final FormatIdOuterClass.FormatId formatId;
    private final TimeInterval interval;
    private final boolean withMetadata;
    private final boolean withInitSegment;

    ReadTask(BufferedRangeCache rangeCache, MediaPusher pusher, MediaPushReceiver receiver, MediaCacheBackend cache,
            FormatIdOuterClass.FormatId formatId, TimeInterval interval, boolean withMetadata, boolean withInitSegment) {
        this.rangeCache = rangeCache;
        this.pusher = pusher;
        this.receiver = receiver;
        this.cache = cache;
        this.formatId = formatId;
        this.interval = interval;
        this.withMetadata = withMetadata;
        this.withInitSegment = withInitSegment;
    }

    @Override
    public final void run() {
        this.pusher.pushTimeRange(new CacheAdapter(this.cache), this.rangeCache.readerFactory.createReader(),
                this.rangeCache.streamId, this.formatId, this.interval.toProto(), this.receiver, this.rangeCache.eventLogger,
                this.withMetadata, this.withInitSegment);
    }
}
