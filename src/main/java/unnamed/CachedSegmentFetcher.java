/*
 * The offline cache of a playback, beside its online BufferedRangeCache: it serves the native
 * player's reads from the caches of the cache supplier (segments kept by earlier fetches). Reads
 * run on the executor through a MediaPusher marked offline, which pushes the cached segments to
 * the receiver and reports their end or failure to it; the readers come from the reader factory,
 * which decrypts with the cache key. It takes no writes.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class CachedSegmentFetcher extends MediaCache {
    private final CacheSupplier cacheSupplier;
    private final ScheduledExecutorService executor;
    private final CacheContext context;
    private final SegmentCache segmentCache;
    private final ExecutorFactory executorFactory;
    private final String streamId;
    private final EventLogger eventLogger;
    private final ReaderFactory readerFactory;

    public CachedSegmentFetcher(CacheSupplier cacheSupplier, ScheduledExecutorService executor, CacheContext context,
            ErrorLogger errorLogger, SegmentCache segmentCache, ExecutorFactory executorFactory, String streamId,
            EventLogger eventLogger, ReaderFactory readerFactory) {
        this.cacheSupplier = cacheSupplier;
        this.executor = executor;
        this.context = context;
        this.segmentCache = segmentCache;
        this.executorFactory = executorFactory;
        this.streamId = streamId;
        this.eventLogger = eventLogger;
        this.readerFactory = readerFactory;
    }

    /** The supplier's caches, in its order; none when it has none. */
    private Set caches() {
        Collection caches = (Collection) this.cacheSupplier.get();
        return caches == null ? new LinkedHashSet() : new LinkedHashSet(caches);
    }

    /**
     * The read's value is its MediaPusher: cancelIfConfigured stops it when the hot config asks to
     * abort offline reads.
     */
    @Override
    public final StatusOr startRead(FormatIdOuterClass.FormatId formatId, TimeInterval interval, MediaPushReceiver receiver,
            boolean withMetadata, boolean withInitSegment) {
        MediaPusher pusher = new MediaPusher(this.context, this.segmentCache, this.executorFactory, true);
        this.executor.execute(() -> pusher.pushTimeRange(caches(), this.readerFactory.createReader(), this.streamId,
                formatId, interval.toProto(), receiver, this.eventLogger, withMetadata, withInitSegment));
        return StatusOr.fromValue(pusher);
    }

    /**
     * Pushes the init metadata the caches hold for each format, then donePushing; a failure ends
     * the read with a "cache.exception" error.
     */
    @Override
    public final void startReadFormatInitializationMetadatas(ArrayList formatIds,
            FormatInitializationMetadataReceiver receiver) {
        this.executor.execute(() -> {
            QoeError error = null;
            try {
                Set caches = caches();
                for (Object formatId : formatIds) {
                    FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata =
                            FormatMetadataFactory.fromCache(caches, this.streamId, (FormatIdOuterClass.FormatId) formatId);
                    if (metadata != null) {
                        receiver.pushFormatInitializationMetadata(metadata);
                    }
                }
            } catch (RuntimeException e) {
                ArrayList details = new ArrayList();
                String message = e.getMessage();
                details.add(new QoeErrorDetail("m", message == null ? "" : message));
                error = new QoeError("cache.exception", details);
                this.eventLogger.reportError(QoeErrorConverter.convert(error, false));
            }
            receiver.donePushing(error);
        });
    }

    /** The offline caches are only read. */
    @Override
    public final StatusOr startWrite() {
        return StatusOr.fromStatus(Status.UNIMPLEMENTED);
    }

    /** The ranges of this stream that the supplier's caches hold, cache after cache. */
    @Override
    public final StatusOr getCachedBufferedRanges() {
        ArrayList ranges = new ArrayList();
        for (Object cache : caches()) {
            ranges.addAll((Collection) FormatMetadataFactory.create(new CacheAdapter((MediaCacheBackend) cache), 2,
                    this.streamId, this.segmentCache, this.context));
        }
        return StatusOr.fromValue(ranges);
    }
}
