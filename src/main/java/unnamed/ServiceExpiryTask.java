/*
 * Runs as a Callable to expire one key of a prefetch service. If the owner no longer lists the
 * service, it only evicts through the cache writer. Otherwise it expires the key on the entry,
 * records the expiry time in epoch milliseconds from the entry's clock, and cancels any pending
 * request for that key. It always returns null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class ServiceExpiryTask implements Callable {
    public final PrefetchOwner owner;
    public final String serviceId;
    public final CacheWriter cacheWriter;
    public final ServiceEntry entry;
    public final String key;

    public ServiceExpiryTask(PrefetchOwner owner, String serviceId, CacheWriter cacheWriter, ServiceEntry entry, String key) {
        this.owner = owner;
        this.serviceId = serviceId;
        this.cacheWriter = cacheWriter;
        this.entry = entry;
        this.key = key;
    }

    @Override
    public final Object call() {
        // Checked when the task runs, not when it is built, so a service removed in between takes
        // the eviction path.
        if (!this.owner.services.containsKey(this.serviceId)) {
            this.cacheWriter.evict();
            PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
        } else {
            String key = this.key;
            ServiceEntry entry = this.entry;
            PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
            entry.expire(key);
            entry.expiredAtMillis = entry.clock.now().toEpochMilli();
            // Removing the future first means the entry stops tracking it; cancel(false) does not
            // interrupt a request that is already running, and a key with no pending request just
            // skips cancellation.
            ListenableFuture future = (ListenableFuture) entry.pendingRequests.remove(key);
            if (future != null) {
                future.cancel(false);
            }
        }
        return null;
    }
}
