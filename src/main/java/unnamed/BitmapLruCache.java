/*
 * Memory cache of BitmapDrawables keyed by DrawableCacheKey, with a budget of 8388608 bytes (8
 * MiB) measured by sizeOf.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

public final class BitmapLruCache
extends LruCache<DrawableCacheKey, BitmapDrawable> {
    public BitmapLruCache() {
        super(8388608);
    }

    @Override
    protected final int sizeOf(DrawableCacheKey drawableCacheKey, BitmapDrawable bitmapDrawable) {
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (bitmap != null) {
            // Uses the bitmap's real allocation size, which can exceed width × height × bytes per
            // pixel for reused bitmaps.
            return bitmap.getAllocationByteCount();
        }
        int width = bitmapDrawable.getIntrinsicWidth();
        int height = bitmapDrawable.getIntrinsicHeight();
        // Without a bitmap, four bytes per pixel are assumed. For example, a 100 × 50 drawable
        // counts as 20000 bytes.
        return width * height * 4;
    }
}
