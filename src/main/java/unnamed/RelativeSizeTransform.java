/*
 * The Glide transformation of an image whose image extension sets a size multiplier: the bitmap
 * is scaled by the multiplier times the display density (scale). With declareSize the result
 * keeps within the size the target asked for (its aspect kept); without allowMultiplyApply a
 * multiplier that would shrink the bitmap is not applied. (Chosen: no file shows more of it.) The
 * style is the element's decoded scale style, part of the transformation's key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.Target;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

public final class RelativeSizeTransform extends BitmapTransformation {
    private final int style;
    private final float scale;
    private final boolean declareSize;
    private final boolean allowMultiplyApply;

    public RelativeSizeTransform(Context context, ImageTransformConfig config, int style, float scale, boolean declareSize, boolean allowMultiplyApply) {
        this.style = style;
        this.scale = scale;
        this.declareSize = declareSize;
        this.allowMultiplyApply = allowMultiplyApply;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        float factor = this.scale;
        if (factor < 1.0f && !this.allowMultiplyApply) {
            return toTransform;
        }
        if (this.declareSize && outWidth != Target.SIZE_ORIGINAL && outHeight != Target.SIZE_ORIGINAL) {
            factor = Math.min(factor, Math.min(outWidth / (float) toTransform.getWidth(), outHeight / (float) toTransform.getHeight()));
        }
        int width = Math.max(1, Math.round(toTransform.getWidth() * factor));
        int height = Math.max(1, Math.round(toTransform.getHeight() * factor));
        if (width == toTransform.getWidth() && height == toTransform.getHeight()) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeSizeTransform)) {
            return false;
        }
        RelativeSizeTransform that = (RelativeSizeTransform) other;
        return this.style == that.style && this.scale == that.scale && this.declareSize == that.declareSize
                && this.allowMultiplyApply == that.allowMultiplyApply;
    }

    @Override
    public int hashCode() {
        return Objects.hash(RelativeSizeTransform.class, this.style, this.scale, this.declareSize, this.allowMultiplyApply);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        String key = "RelativeSizeTransform:" + this.style + ":" + this.scale + ":" + this.declareSize + ":" + this.allowMultiplyApply;
        messageDigest.update(key.getBytes(StandardCharsets.UTF_8));
    }
}
