/*
 * An LRU cache of QoE sessions whose dispatch hook releases a session on the executor when the
 * cache evicts it.
 */
package unnamed;

import java.util.concurrent.Executor;

final class QoeLruCache extends LruCache2 {
    private final Executor executor;

    public QoeLruCache(int maxSize, Executor executor) {
        super(maxSize);
        this.executor = executor;
    }

    @Override
    protected final void dispatch(boolean evicted, Object k, Object v, Object v2) {
        String key = (String) k;
        final QoeStatsSession qoeStatsSession = (QoeStatsSession) v;
        QoeStatsSession qoeStatsSession2 = (QoeStatsSession) v2;
        // Only evictions trigger a release, and release runs on the executor rather than on the
        // thread that caused the eviction.
        if (evicted) {
            executor.execute(Tracing.wrap(qoeStatsSession::release));
        }
    }
}
