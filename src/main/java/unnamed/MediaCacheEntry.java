/*
 * One content key of a media cache: its spans (SpanMetadata) by span identifier, the time it was
 * last accessed (epoch milliseconds, set to the creation time by the cache's clock), and whether it
 * is ready to use. It keeps the cache's storage, clock and context.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaCacheEntry {
    public final String key;
    public final CacheStorage storage;
    public final Clock clock;
    public final CacheContext cacheContext;
    public final Map spans = new ConcurrentHashMap();
    /** Read without the cache's lock, so span loads see the newest access time. */
    public final AtomicLong lastAccess;
    /** The init metadata of each span's format (FormatInitializationMetadata by SpanIdentifier). */
    public final Map initMetadata = new ConcurrentHashMap();
    /** Set once the entry's spans are in place (none for a new entry). */
    public boolean initialized;

    public MediaCacheEntry(String key, CacheStorage storage, Clock clock, CacheContext cacheContext) {
        this.key = key;
        this.storage = storage;
        this.clock = clock;
        this.cacheContext = cacheContext;
        this.lastAccess = new AtomicLong(clock.currentTimeMillis());
    }

    /** Keeps the init metadata of the format of the span id. */
    public void setInitMetadata(SpanIdentifier id, FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        initMetadata.put(id, metadata);
    }

    /** Adds chunk to the span id (a SpanMetadata of the given duration, made on its first chunk). */
    public void addChunk(SpanIdentifier id, Chunk chunk, long duration) {
        SpanMetadata span = (SpanMetadata) spans.computeIfAbsent(id,
                key -> new SpanMetadata(id.itag(), id.trackId(), id.startByte(), duration, null, new CopyOnWriteArrayList()));
        span.chunks.add(chunk);
    }
}
