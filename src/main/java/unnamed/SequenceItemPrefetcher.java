/*
 * Per-class prefetcher. PrefetchController2 calls only prefetch and wraps a null result in
 * Optional.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SequenceItemPrefetcher {
    void reset();

    /**
     * Start prefetching.
     */
    ListenableFuture prefetch();

    void cancel();
}
