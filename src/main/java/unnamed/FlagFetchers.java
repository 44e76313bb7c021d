/*
 * The account record (FlagFetcher) of each shared flag store config: one a config, empty at first
 * (an immutable map of store name to account), kept in memory as long as the config. An update
 * runs under the record's lock, so two stores read at once both stay in it.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagFetchers {
    private static final Map<FlagStoreConfig, FlagFetcher> fetchers = new WeakHashMap<>();

    private FlagFetchers() {
    }

    public static synchronized FlagFetcher forConfig(FlagStoreConfig config) {
        return fetchers.computeIfAbsent(config, key -> {
            AtomicReference<Object> record = new AtomicReference<>(ImmutableMap.of());
            return (function, executor) -> {
                ListenableFutureTask<Object> update = ListenableFutureTask.create(() -> {
                    synchronized (record) {
                        Object updated = function.apply(record.get());
                        record.set(updated);
                        return updated;
                    }
                });
                executor.execute(update);
                return update;
            };
        });
    }
}
