/*
 * Reports whether the spatializer from the CacheContext's supplier reports an immersive audio
 * level of 1. It returns FALSE when no spatializer is present.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import android.media.Spatializer;
import android.os.Build;

import com.google.common.base.Supplier;

import java.util.Optional;

import unnamed.CacheContext;

public final class MedialibConfig$$ExternalSyntheticLambda8 implements Supplier {
    public final CacheContext cacheContext;

    public MedialibConfig$$ExternalSyntheticLambda8(CacheContext cacheContext) {
        this.cacheContext = cacheContext;
    }

    @Override
    public final Object get() {
        CacheContext cacheContext = this.cacheContext;
        Optional optional = (Optional) cacheContext.spatializer.get();
        if (optional.isPresent()) {
            Spatializer spatializer = (Spatializer) optional.get();
            // Before API 33 the level is not queried and the result is false. From API 33 on, only
            // a level of exactly 1 gives true; any other level, for example 0, gives false.
            optional = Optional.ofNullable(Build.VERSION.SDK_INT >= 33 && spatializer.getImmersiveAudioLevel() == 1);
        }
        Boolean bool = Boolean.FALSE;
        Boolean valueOf = (Boolean) optional.orElse(bool);
        valueOf.booleanValue();
        return valueOf;
    }
}
