/*
 * Supplies the offline cache stores that the offline data sources read through, one caching layer
 * per store.
 */
package com.google.android.libraries.youtube.offline.cache;

import java.util.Collection;

public interface OfflineCacheSupplier {
    /** The offline cache stores, in the order the data source layers are built. */
    Collection getCaches();

    void f();
}
