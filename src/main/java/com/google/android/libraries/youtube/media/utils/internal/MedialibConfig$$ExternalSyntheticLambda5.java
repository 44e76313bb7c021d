/*
 * Gets a value from the captured CacheContext's lookupInput, passing its primary, secondary and
 * tertiary keys. The keys are read when get runs, so later changes to them affect the result.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.common.base.Supplier;

import unnamed.CacheContext;

public final class MedialibConfig$$ExternalSyntheticLambda5 implements Supplier {
    public final CacheContext cacheContext;

    public MedialibConfig$$ExternalSyntheticLambda5(CacheContext cacheContext) {
        this.cacheContext = cacheContext;
    }

    @Override
    public final Object get() {
        CacheContext cacheContext = this.cacheContext;
        return cacheContext.lookupInput(cacheContext.primaryKey, cacheContext.secondaryKey, cacheContext.tertiaryKey);
    }
}
