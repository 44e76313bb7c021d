package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;

import java.util.ArrayList;
import java.util.Set;

/**
 * A read of init metadata from a BufferedRangeCache: pushes the metadata the cache holds for each
 * format asked for (none without a cache), then donePushing; a failure ends the read with a
 * "cache.exception" error.
 */
final class FormatMetadataReadTask implements Runnable {
    private final BufferedRangeCache rangeCache;
    private final MediaCacheBackend cache;
    private final ArrayList formatIds;
    private final FormatInitializationMetadataReceiver receiver;

    FormatMetadataReadTask(BufferedRangeCache rangeCache, MediaCacheBackend cache, ArrayList formatIds,
            FormatInitializationMetadataReceiver receiver) {
        this.rangeCache = rangeCache;
        this.cache = cache;
        this.formatIds = formatIds;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        QoeError error = null;
        try {
            Set caches = this.cache != null ? new CacheAdapter(this.cache) : DefaultCodecs.NO_CACHE;
            for (Object formatId : this.formatIds) {
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata =
                        FormatMetadataFactory.fromCache(caches, this.rangeCache.streamId, (FormatIdOuterClass.FormatId) formatId);
                if (metadata != null) {
                    this.receiver.pushFormatInitializationMetadata(metadata);
                }
            }
        } catch (RuntimeException e) {
            ArrayList details = new ArrayList();
            String message = e.getMessage();
            details.add(new QoeErrorDetail("m", message == null ? "" : message));
            error = new QoeError("cache.exception", details);
            this.rangeCache.eventLogger.reportError(QoeErrorConverter.convert(error, false));
        }
        this.receiver.donePushing(error);
    }
}
