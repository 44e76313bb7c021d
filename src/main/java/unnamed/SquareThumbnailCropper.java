/*
 * Turns a non-square bitmap into a square thumbnail of the configured size. In every other case it
 * returns the input unchanged: a non-positive width or height, a null bitmap, a non-square target,
 * or a bitmap that is already square.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import com.google.common.base.Function;

import java.time.Duration;

public final class SquareThumbnailCropper implements Function {
    public final int width;
    public final int height;

    public SquareThumbnailCropper(int w, int h) {
        this.width = w;
        this.height = h;
    }

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Duration duration = MediaDiskCache.TTL;

        int targetMinLength = this.width;
        if (targetMinLength <= 0) {
            return bitmap;
        }

        int targetHeight = this.height;
        if (targetHeight <= 0) {
            return bitmap;
        }

        if (bitmap == null) {
            return bitmap;
        }

        if (targetMinLength != targetHeight) {
            return bitmap;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Center-crop only non-square bitmaps to a square target.
        boolean shouldCrop = bitmapWidth != bitmapHeight;
        if (!shouldCrop) {
            return bitmap;
        }

        // For a 200x100 bitmap and a 96x96 target, extractThumbnail returns a 96x96 bitmap taken
        // from the centered region.
        return ThumbnailUtils.extractThumbnail(bitmap, targetMinLength, targetHeight);
    }
}
