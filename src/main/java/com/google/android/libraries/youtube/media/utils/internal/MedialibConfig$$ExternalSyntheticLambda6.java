/*
 * Gets a value from the captured CacheContext's lookupFallback, passing its primary, secondary and
 * tertiary keys. The keys are read at each get, so later changes to them affect the result.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.common.base.Supplier;

import unnamed.CacheContext;

public final class MedialibConfig$$ExternalSyntheticLambda6 implements Supplier {
    public final CacheContext cacheContext;

    public MedialibConfig$$ExternalSyntheticLambda6(CacheContext cacheContext) {
        this.cacheContext = cacheContext;
    }

    @Override
    public final Object get() {
        CacheContext cacheContext = this.cacheContext;
        return cacheContext.lookupFallback(cacheContext.primaryKey, cacheContext.secondaryKey, cacheContext.tertiaryKey);
    }
}
