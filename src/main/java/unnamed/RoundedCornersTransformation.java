/*
 * Glide bitmap transformation that rounds a bitmap's corners by a fixed radius. Instances with the
 * same radius are equal, hash alike and write identical disk cache keys, so Glide can reuse one
 * cached result for all of them.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Fixed prefix of every disk cache key, encoded with Glide's Key.CHARSET. Changing it stops
     * earlier cached results from matching.
     */
    private static final byte[] cacheKeyBytes = "com.google.android.libraries.elements.glide.GlideImageSpec.TracedRoundedCorners".getBytes(CHARSET);
    private final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        // A zero or negative radius is rejected at construction, so transform never receives one.
        if (roundingRadius <= 0) {
            throw new IllegalArgumentException("roundingRadius must be greater than 0.");
        }
        this.roundingRadius = roundingRadius;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation roundedCornersTransformation = (RoundedCornersTransformation) obj;
            if (this.roundingRadius == roundedCornersTransformation.roundingRadius) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes a fixed seed with the radius. This matches equals, which compares only the radius.
        return Util.hashCode(-1270139031, Util.hashCode(this.roundingRadius));
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; only the radius shapes the result.
        return TransformationUtils.roundedCorners(bitmapPool, bitmap, this.roundingRadius);
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation, com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // Appends the radius as four big-endian bytes, so 8 becomes 00 00 00 08 and different
        // radii give different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }
}
