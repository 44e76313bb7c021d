/*
 * A bitmap drawable with rounded corners, the base of RoundedBitmapDrawable21: the bitmap is placed
 * in the bounds by gravity (a(), which the subclass gives) into e, and drawn there with corners of
 * radius d.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

public abstract class RoundedBitmapDrawable extends Drawable {
    final Bitmap bitmap;
    final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    /** The corner radius, in pixels. */
    float d;
    /** Where the bitmap is drawn: placed in the bounds by gravity (b()). */
    final Rect e = new Rect();
    private final int width;
    private final int height;

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        this.bitmap = bitmap;
        // The bitmap's size at the screen's density, as the gravity places it.
        int density = res != null ? res.getDisplayMetrics().densityDpi : DisplayMetrics.DENSITY_DEFAULT;
        this.width = bitmap != null ? bitmap.getScaledWidth(density) : 0;
        this.height = bitmap != null ? bitmap.getScaledHeight(density) : 0;
        if (bitmap != null) {
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    /** Places a w by h box in container by gravity, into outRect. */
    abstract void a(int gravity, int w, int h, Rect container, Rect outRect);

    /** Places the bitmap in the bounds, into e; it fills them. */
    final void b() {
        a(Gravity.FILL, width, height, getBounds(), e);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        b();
        RectF dst = new RectF(e);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst,
                Matrix.ScaleToFit.FILL);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRoundRect(dst, d, d, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave the bounds' corners see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
