/*
 * The base of the tree's own paint units (PathPaintUnit; unnamed-03's AnimatedElementDrawable): the
 * owner told when the unit changes, where the unit is placed (its translation and size) and the
 * bounds overlay that shows its box, made when the unit is built with overlays on. A subclass draws
 * itself, hears of its bounds and takes a style's own fields; the base style takes none of them.
 */
package unnamed;

import android.graphics.Canvas;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public abstract class BasePaintUnit {
  public PaintUnitOwner owner;
  public int translateX;
  public int translateY;
  public int width;
  public int height;
  /** The overlay drawn over the unit's box; null unless the unit draws overlays. */
  public BoundsOverlay boundsDrawable;

  /** drawsShadows asks for the animated unit's shadow drawable, which only that subclass has. */
  protected BasePaintUnit(boolean drawsOverlays, boolean drawsShadows) {
    if (drawsOverlays) {
      this.boundsDrawable = new BoundsOverlay();
    }
  }

  public abstract void draw(Canvas canvas);

  public abstract void onBoundsChanged(int left, int top, int right, int bottom);

  public void applyStyle(PaintStyle paintStyle) {
  }
}
