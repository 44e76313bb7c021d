package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

/**
 * Draws a bitmap cropped to the largest circle that fits the bounds. The bitmap is scaled to cover
 * the bounds and centred, so a non-square image loses its edges, not its shape. Alpha and color
 * filter work as on any BitmapDrawable, through its paint.
 */
public final class CircularBitmapDrawable extends BitmapDrawable {
    private final BitmapShader shader;
    private final Matrix matrix = new Matrix();

    public CircularBitmapDrawable(Bitmap bitmap) {
        super((Resources) null, bitmap);
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        getPaint().setAntiAlias(true);
        getPaint().setShader(shader);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Bitmap bitmap = getBitmap();
        float scale = Math.max(bounds.width() / (float) bitmap.getWidth(),
                bounds.height() / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2f,
                bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint paint = getPaint();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public int getOpacity() {
        // The corners outside the circle are always see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
