/*
 * Stands for the image resource fetcher of the multiplatform elements runtime library (not served;
 * its decoder is native): a is the process-wide cache of decoded resource drawables, sized in bytes
 * to an eighth of the heap; b is what trims it when memory runs low, registered once (c) under the
 * lock d. The native decoder is not here, so each decode gives null and the caller falls back to
 * the platform's own loading.
 */
package com.google.android.libraries.multiplatform.elements.image.fetcher;

import android.graphics.drawable.BitmapDrawable;
import android.hardware.HardwareBuffer;
import android.util.LruCache;

import unnamed.ImageCacheTrimmer;

public final class ImageResourceFetcher {
    public static final LruCache a = new LruCache((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(Object key, Object value) {
            return ((BitmapDrawable) value).getBitmap().getAllocationByteCount();
        }
    };
    public static final ImageCacheTrimmer b = new ImageCacheTrimmer();
    public static volatile boolean c;
    public static final Object d = new Object();

    private ImageResourceFetcher() {
    }

    public static HardwareBuffer nativeDecodeResource(int fd, long offset, long length, int width, int height) {
        return null;
    }
}
