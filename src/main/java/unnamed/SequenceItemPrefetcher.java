/*
 * Per-class prefetcher. PrefetchController2 calls only prefetch, with the queued item and the
 * start state built for it, and wraps a null result in Optional.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SequenceItemPrefetcher {
    void reset();

    /**
     * Start prefetching.
     */
    ListenableFuture prefetch(PrefetchItem item, PlaybackStartState startState);

    void cancel();
}
