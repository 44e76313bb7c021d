/*
 * Gives the results kept for source ids: lookup answers the one cached under an id, null when none
 * is. It holds the playback config, the media context whose config state its flags are read from
 * (components), the quality controller and the stream, chunk and timeout policies it is built
 * with.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SourceProvider {
    public final PlaybackConfig playbackConfig;
    public final StreamPolicy streamPolicy;
    public final CacheContext components;
    public final QualityControllerImpl qualityController;
    public final ChunkPolicy chunkPolicy;
    public final TimeoutPolicy timeoutPolicy;
    /** Results by source id. */
    public final Map cache = new ConcurrentHashMap();
    /** The result answered for any id while the per-id results are not in use; null until set. */
    public volatile PlaybackResult fallback;

    public SourceProvider(PlaybackConfig playbackConfig, StreamPolicy streamPolicy, CacheContext cacheContext, QualityControllerImpl qualityController, ChunkPolicy chunkPolicy, TimeoutPolicy timeoutPolicy) {
        this.playbackConfig = playbackConfig;
        this.streamPolicy = streamPolicy;
        this.components = cacheContext;
        this.qualityController = qualityController;
        this.chunkPolicy = chunkPolicy;
        this.timeoutPolicy = timeoutPolicy;
    }

    public Object lookup(String sourceId) {
        return cache.get(sourceId);
    }
}
