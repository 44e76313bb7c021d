/*
 * A loaded bitmap as an image element shows it: drawn into the drawable's bounds under its scale
 * type (FIT_XY stretches it, FIT_CENTER fits it whole and centred, CENTER_CROP covers the bounds,
 * CENTER keeps its size; others stretch). A bitmap that is gone (recycled) is skipped and reported
 * to the logger.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

public class PlaceholderDrawable extends Drawable {
    public final Bitmap bitmap;
    public final ScaleType scaleType;
    private final ImageTransformConfig logger;
    protected final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PlaceholderDrawable(Bitmap bitmap, ScaleType scaleType, ImageTransformConfig logger) {
        this.bitmap = bitmap;
        this.scaleType = scaleType;
        this.logger = logger;
    }

    /** The matrix that places a width by height image into a box of the given size. */
    static Matrix scaleMatrix(ScaleType scaleType, int width, int height, int boxWidth, int boxHeight) {
        Matrix matrix = new Matrix();
        float scaleX = boxWidth / (float) width;
        float scaleY = boxHeight / (float) height;
        float scale;
        if (scaleType == ScaleType.FIT_CENTER) {
            scale = Math.min(scaleX, scaleY);
        } else if (scaleType == ScaleType.CENTER_CROP) {
            scale = Math.max(scaleX, scaleY);
        } else if (scaleType == ScaleType.CENTER) {
            scale = 1.0f;
        } else {
            matrix.setScale(scaleX, scaleY);
            return matrix;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((boxWidth - width * scale) / 2, (boxHeight - height * scale) / 2);
        return matrix;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.bitmap == null || this.bitmap.isRecycled()) {
            if (this.logger != null) {
                this.logger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Drawing a recycled bitmap.", null);
            }
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        canvas.clipRect(bounds);
        canvas.translate(bounds.left, bounds.top);
        canvas.drawBitmap(this.bitmap,
                scaleMatrix(this.scaleType, this.bitmap.getWidth(), this.bitmap.getHeight(), bounds.width(), bounds.height()),
                this.paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.bitmap == null ? -1 : this.bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.bitmap == null ? -1 : this.bitmap.getHeight();
    }
}
