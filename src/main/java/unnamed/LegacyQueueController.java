/*
 * Holds the state shared by the prefetch callbacks in this package. PrefetchResponseHandler sets
 * pendingVideoId after queueing a prefetched response. VideoSelectionConsumer updates currentVideo
 * and clears pendingVideoId after loading a match. PendingVideoClearer also clears pendingVideoId
 * when its video is cleared.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class LegacyQueueController implements PlayerHolder {
    public final Innertube innertube;
    public final QueueDataStore dataStore;
    public final PlaybackStateTracker playerController;
    public final EventDispatcher eventDispatcher;
    public final ElementsTransformer scheduler;
    public final Executor executor;
    public final AtomicReference pendingPrefetch;
    /**
     * Playback nonce of the prefetched video waiting to be selected, or null when none is pending.
     */
    public String pendingVideoId;
    /**
     * Last video from a VideoSelectedEvent. PrefetchResponseHandler drops responses for any other
     * video.
     */
    public Video currentVideo;
    public final LockHolder lock;

    public LegacyQueueController(
            Innertube innertube,
            QueueDataStore dataStore,
            PlaybackStateTracker playerController,
            EventDispatcher eventDispatcher,
            ElementsTransformer scheduler,
            Executor executor) {
        this.lock = new LockHolder(0);
        this.innertube = innertube;
        this.dataStore = dataStore;
        this.playerController = playerController;
        this.eventDispatcher = eventDispatcher;
        this.scheduler = scheduler;
        this.executor = executor;
        // Starts empty, with no prefetch in flight.
        this.pendingPrefetch = new AtomicReference(null);
        this.pendingVideoId = null;
    }
}
