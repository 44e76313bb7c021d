/*
 * Shared map of flag stores by name, plus at most one pending close task. flush walks the given
 * store names and drops a persistent store's cached FlagUpdate when it is stale, in state 3, or
 * its FILE source is invalidated; each drop bumps the store's generation count. scheduleClose
 * queues a FlagStoreCloseTask to run after user unlock, and that task clears closeFuture when it
 * finishes.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;

public final class FlagStoreRegistry {
    /**
     * Returns true when at least one named, registered store does not use persistence. A null or
     * empty collection, or names missing from entries, give false. Example: names [a, b], where a
     * uses persistence and b does not, return true.
     */
    public final boolean flush(Collection flagStoreSharedConfigs) {
        boolean flushed = false;
        if (flagStoreSharedConfigs != null && !flagStoreSharedConfigs.isEmpty()) {
            flushed = false;
            for (String name : (Collection<String>) flagStoreSharedConfigs) {
                FlagStoreEntry entry = (FlagStoreEntry) entries.get(name);
                if (entry != null) {
                    PhenotypeFlagStore store = entry.store;
                    boolean flushed3;
                    if (!store.usePersistence) {
                        flushed3 = true;
                    } else {
                        // Drop a cached update that is stale or whose file source was invalidated.
                        FlagUpdate response = store.currentUpdate;
                        FlagStoreReader reader;
                        // The unlocked check is only a fast path; the conditions are re-read under
                        // the store's lock because currentUpdate may change concurrently, and only
                        // the re-read decides.
                        if (response != null
                                && (response.stale
                                        || response.metadata.state == 3
                                        || (reader = store.reader).config.invalidations.contains(reader.key, FlagStoreSource.FILE))) {
                            synchronized (store) {
                                FlagUpdate response2 = store.currentUpdate;
                                if (response2 != null) {
                                    if (!response2.stale && response2.metadata.state != 3) {
                                        FlagStoreReader reader2 = store.reader;
                                        if (reader2.config.invalidations.contains(reader2.key, FlagStoreSource.FILE)) {
                                            store.currentUpdate = null;
                                            // Each cleared update also increments the generation
                                            // count once.
                                            store.generation.count.incrementAndGet();
                                        }
                                    } else {
                                        store.currentUpdate = null;
                                        store.generation.count.incrementAndGet();
                                    }
                                }
                            }
                        }
                        flushed3 = false;
                    }
                    flushed |= flushed3;
                }
            }
        }
        return flushed;
    }

    public final synchronized void scheduleClose(FlagStoreConfig config) {
        // A non-null closeFuture means a close is already queued, so repeat calls are ignored
        // until the task resets it. The synchronized method keeps this check atomic with the
        // task's reset.
        if (closeFuture == null) {
            Context context = config.context;
            FlagStoreCloseTask closeFlagStores = new FlagStoreCloseTask(this);
            BackgroundExecutor executor2 = (BackgroundExecutor) config.executorSupplier.get();
            int unlockState = DirectBootHelper.unlockState;
            Callable closeCallable = Executors.callable(closeFlagStores, null);
            closeFuture = DirectBootHelper.runWhenUnlocked(context, new ListenableTask(closeCallable), executor2);
        }
    }

    public ListenableFuture closeFuture = null;

    public final ConcurrentMap entries = new ConcurrentHashMap<>();
}
