/*
 * Implements CacheSupplier with no contents: entries() returns null and get() returns the shared
 * ArrayWrapper.EMPTY.
 */
package com.google.android.libraries.youtube.media.cache;

import java.util.List;

import unnamed.ArrayWrapper;

public class NoOpCacheSupplier implements CacheSupplier {
    public NoOpCacheSupplier() {
    }

    @Override
    public final List entries() {
        return null;
    }

    @Override
    public final Object get() {
        return ArrayWrapper.EMPTY;
    }
}
