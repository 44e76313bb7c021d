/*
 * The offline cache supplier that OfflineCacheSupplierFactory hands out and installs in the cache
 * client: it answers with the supplier set as its delegate, and with no caches while none is set
 * (nothing in the tree sets one yet).
 */
package com.google.android.libraries.youtube.offline.cache;

import java.util.Collection;
import java.util.Collections;

public final class DelegatingOfflineCacheSupplier implements OfflineCacheSupplier {
    public volatile OfflineCacheSupplier delegate;

    @Override
    public final Collection getCaches() {
        OfflineCacheSupplier current = this.delegate;
        return current == null ? Collections.emptyList() : current.getCaches();
    }

    @Override
    public final void f() {
        OfflineCacheSupplier current = this.delegate;
        if (current != null) {
            current.f();
        }
    }
}
