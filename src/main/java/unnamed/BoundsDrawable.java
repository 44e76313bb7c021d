/*
 * The overlay a paint unit draws over its box: the outline of the rectangle its owner last set
 * (left, top, right, bottom), one pixel wide, in a colour that stands apart from the content.
 * BoundsOverlay is the same overlay under the name PathPaintUnit gives it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class BoundsDrawable {
  public int left;
  public int top;
  public int right;
  public int bottom;
  private final Paint paint = new Paint();

  public BoundsDrawable() {
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(1f);
    paint.setColor(Color.MAGENTA);
  }

  public final void draw(Canvas canvas) {
    canvas.drawRect(left, top, right, bottom, paint);
  }
}
