/*
 * Reports whether spatial audio can be used now. It takes the Optional spatializer from the
 * CacheContext's supplier and checks that the spatializer is both enabled and available.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import android.media.Spatializer;
import android.os.Build;

import com.google.common.base.Supplier;

import java.util.Optional;

import unnamed.CacheContext;

public final class MedialibConfig$$ExternalSyntheticLambda7 implements Supplier {
    public final CacheContext cacheContext;

    public MedialibConfig$$ExternalSyntheticLambda7(CacheContext cacheContext) {
        this.cacheContext = cacheContext;
    }

    @Override
    public final Object get() {
        CacheContext cacheContext = this.cacheContext;
        Optional optional = (Optional) cacheContext.spatializer.get();
        if (optional.isPresent()) {
            Spatializer spatializer = (Spatializer) optional.get();
            // Below API 33 the condition short-circuits to false without calling the spatializer.
            // The boxed boolean is never null, so ofNullable gives a present Optional here.
            optional = Optional.ofNullable(Build.VERSION.SDK_INT >= 33 && spatializer.isEnabled() && spatializer.isAvailable());
        }
        Boolean bool = Boolean.FALSE;
        // An absent spatializer yields FALSE, so get returns a non-null Boolean in every case.
        Boolean valueOf = (Boolean) optional.orElse(bool);
        valueOf.booleanValue();
        return valueOf;
    }
}
