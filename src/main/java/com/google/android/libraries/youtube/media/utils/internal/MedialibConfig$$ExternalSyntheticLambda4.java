/*
 * Looks up the device's audio Spatializer through the context's AudioManager and wraps it in an
 * Optional. The Optional is empty whenever the spatializer cannot be obtained.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import com.google.common.base.Supplier;

import java.util.Optional;

import unnamed.CacheContext;

public final class MedialibConfig$$ExternalSyntheticLambda4 implements Supplier {
    public final CacheContext cacheContext;

    public MedialibConfig$$ExternalSyntheticLambda4(CacheContext cacheContext) {
        this.cacheContext = cacheContext;
    }

    @Override
    public final Object get() {
        Optional empty;
        // AudioManager.getSpatializer exists only from API 32, so older versions return empty
        // without querying the system service.
        if (Build.VERSION.SDK_INT < 32) {
            empty = Optional.empty();
        } else {
            AudioManager audioManager = (AudioManager) cacheContext.context.getSystemService("audio");
            // getSystemService can return null, and that case also yields empty.
            if (audioManager == null) {
                empty = Optional.empty();
            } else {
                Spatializer spatializer = audioManager.getSpatializer();
                if (spatializer == null) {
                    empty = Optional.empty();
                } else {
                    empty = Optional.of(spatializer);
                }
            }
        }
        return empty;
    }
}
