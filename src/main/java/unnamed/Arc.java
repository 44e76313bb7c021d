/*
 * The spinning arc of a RecordingActivityIndicator: a quarter circle drawn with its paint, starting
 * at arcStart degrees (0 at three o'clock, clockwise), which the indicator's spin animates.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class Arc {
    /** The arc's length in degrees. */
    public static final float SWEEP = 90f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    public float arcStart;

    public Arc(float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public Paint getPaint() {
        return paint;
    }

    /** Draws the arc inside a width by height box, inset by half the stroke. */
    public void draw(Canvas canvas, int width, int height) {
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, width - inset, height - inset);
        canvas.drawArc(bounds, arcStart, SWEEP, false, paint);
    }
}
