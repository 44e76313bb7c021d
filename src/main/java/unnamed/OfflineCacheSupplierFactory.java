/*
 * Creates a DelegatingOfflineCacheSupplier on every get call and connects it to two owners. The
 * supplier is registered with the TimeSource2 from cacheSupplierProvider's inner provider. It is
 * also stored as the cache client's cacheSupplier, so both owners share one instance.
 */
package unnamed;

import com.google.android.libraries.youtube.offline.cache.DelegatingOfflineCacheSupplier;

public final class OfflineCacheSupplierFactory implements Factory {
    private final ComponentProvider cacheSupplierProvider;
    private final ComponentProvider cacheClientProvider;

    public OfflineCacheSupplierFactory(ComponentProvider cacheSupplierProvider, ComponentProvider cacheClientProvider) {
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.cacheClientProvider = cacheClientProvider;
    }

    @Override
    public final Object get() {
        // get throws IllegalStateException when the ForwardingFactory's inner provider is unset, before any
        // supplier is created.
        ComponentProvider provider = ((ForwardingFactory) this.cacheSupplierProvider).a;
        if (provider != null) {
            TimeSource2 timeSource = (TimeSource2) provider.get();
            OfflineCacheClient cacheClient = (OfflineCacheClient) this.cacheClientProvider.get();
            DelegatingOfflineCacheSupplier delegatingOfflineCacheSupplier = new DelegatingOfflineCacheSupplier();
            timeSource.registerSupplier(delegatingOfflineCacheSupplier);
            // Replaces any supplier the client held before, since each get call builds and
            // installs a fresh one.
            cacheClient.cacheSupplier = delegatingOfflineCacheSupplier;
            return delegatingOfflineCacheSupplier;
        }
        throw new IllegalStateException();
    }
}
