/*
 * Glide bitmap transformation that draws a soft colored shadow of a bitmap's shape behind the
 * bitmap, with optional tinting of the bitmap itself. transform builds the shadow from repeated
 * additive, faint copies at shrinking offsets, then draws the original on top. equals, hashCode
 * and the disk cache key cover the same five fields, so equal instances share cached results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ShadowBitmapTransformation extends BitmapTransformation {
    /**
     * Fixed prefix of every disk cache key, so this transformation's entries never collide with
     * those of other transformations.
     */
    private static final byte[] cacheKeyBytes = "com.google.android.libraries.elements.glide.ShadowBitmapTransformation".getBytes(StandardCharsets.UTF_8);
    private final int blurRadius;
    private final float offsetX;
    private final float offsetY;
    private final int shadowColor;
    private final int tintColor;

    public ShadowBitmapTransformation(int tintColor, int blurRadius, float offsetX, float offsetY, int shadowColor) {
        this.tintColor = tintColor;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowColor = shadowColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ShadowBitmapTransformation) {
            ShadowBitmapTransformation shadowBitmapTransformation = (ShadowBitmapTransformation) obj;
            // Floats are compared with Float.compare, which treats NaN as equal to itself and
            // tells 0.0 from -0.0.
            if (this.tintColor == shadowBitmapTransformation.tintColor && this.blurRadius == shadowBitmapTransformation.blurRadius && Float.compare(shadowBitmapTransformation.offsetX, this.offsetX) == 0 && Float.compare(shadowBitmapTransformation.offsetY, this.offsetY) == 0 && this.shadowColor == shadowBitmapTransformation.shadowColor) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains all five fields onto a fixed seed, the same fields that equals compares.
        return Util.hashCode(this.shadowColor, Util.hashCode(this.offsetY, Util.hashCode(this.offsetX, Util.hashCode(this.blurRadius, Util.hashCode(this.tintColor, Util.hashCode(2061358012))))));
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // Output has the input's size and starts fully transparent. Shadow copies shifted past the
        // edges are clipped.
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        result.eraseColor(0);
        Canvas canvas = new Canvas(result);
        // Radii below 2, including 0 and negative values, are raised to 2, so a visible shadow
        // always has at least one pass.
        int max = Math.max(this.blurRadius, 2);
        int color = this.shadowColor;
        // A fully transparent shadow color skips the whole shadow step.
        if (Color.alpha(color) != 0) {
            // Pass count equals the number of spreads the loop below visits. For radius 5 that is
            // 3 passes, at spreads 5, 3 and 1.
            int passes = (max + 1) / 2;
            Paint paint = new Paint(1);
            // Splits the shadow alpha over 8 draws per pass, with at least 1. For alpha 255 and 3
            // passes, 255 / 24 rounds to 11.
            paint.setAlpha(Math.max(1, (int) Math.round(Color.alpha(color) / (passes * 8.0d))));
            // ADD sums overlapping copies, and SRC_IN with the opaque RGB paints the source's
            // alpha shape in the shadow color.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            paint.setColorFilter(new PorterDuffColorFilter(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)), PorterDuff.Mode.SRC_IN));
            // Draw the shadow at the eight neighbouring offsets, shrinking the spread each pass.
            while (max > 0) {
                float x = this.offsetX;
                float y = this.offsetY;
                float spread = max;
                canvas.drawBitmap(bitmap, x - spread, y - spread, paint);
                canvas.drawBitmap(bitmap, x - spread, y, paint);
                canvas.drawBitmap(bitmap, x - spread, y + spread, paint);
                canvas.drawBitmap(bitmap, x, y - spread, paint);
                canvas.drawBitmap(bitmap, x, y + spread, paint);
                canvas.drawBitmap(bitmap, x + spread, y - spread, paint);
                canvas.drawBitmap(bitmap, x + spread, y, paint);
                canvas.drawBitmap(bitmap, x + spread, y + spread, paint);
                // Steps down by 2 until the spread drops to 0 or below.
                max -= 2;
            }
        }
        int tint = this.tintColor;
        Paint tintPaint = null;
        // A zero tint leaves the paint null, so the original is drawn unchanged.
        if (tint != 0) {
            tintPaint = new Paint(1);
            tintPaint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        }
        // Drawn last and at (0,0), so the original covers the shadow; the offsets shift only the
        // shadow.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, tintPaint);
        return result;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation, com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // 20 bytes hold three 4-byte ints and two 4-byte floats in the same order as the fields
        // that equals compares.
        messageDigest.update(ByteBuffer.allocate(20).putInt(this.tintColor).putInt(this.blurRadius).putFloat(this.offsetX).putFloat(this.offsetY).putInt(this.shadowColor).array());
    }
}
