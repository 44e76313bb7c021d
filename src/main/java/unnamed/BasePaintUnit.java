/*
 * The base of the tree's own paint units (PathPaintUnit; unnamed-03's AnimatedElementDrawable): the
 * owner told when the unit changes, where the unit is placed (its translation and size, or its box
 * as left, top, right and bottom) and the bounds overlay that shows its box, made when the unit is
 * built with overlays on. A subclass draws itself, hears of its bounds and takes a style's own
 * fields; the base style takes none of them. The unit is a resource its owner keeps open (close).
 */
package unnamed;

import android.graphics.Canvas;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import java.io.Closeable;

public abstract class BasePaintUnit implements Closeable {
  public PaintUnitOwner owner;
  public int translateX;
  public int translateY;
  public int width;
  public int height;
  /** The unit's box in its owner, as onBoundsChanged last gave it. */
  public int left;
  public int top;
  public int right;
  public int bottom;
  public boolean visible = true;
  /** The overlay drawn over the unit's box; null unless the unit draws overlays. */
  public BoundsOverlay boundsDrawable;
  /**
   * Whether draw paints the overlay and shadow drawables first. Nothing in the tree tells what they
   * paint, so the base makes neither and this stays false.
   */
  public boolean hasOverlays;
  public OverlayDrawable overlayDrawable;
  public ShadowDrawable shadowDrawable;

  /** drawsShadows asks for the animated unit's shadow drawable, which only that subclass has. */
  protected BasePaintUnit(boolean drawsOverlays, boolean drawsShadows) {
    if (drawsOverlays) {
      this.boundsDrawable = new BoundsOverlay();
    }
  }

  public abstract void draw(Canvas canvas);

  /** Keeps the unit's new box and lays the unit out again. */
  public void onBoundsChanged(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    onLayoutChanged();
  }

  /** Runs after the box or the padding changed. */
  public void onLayoutChanged() {
  }

  public void setPadding(int left, int top, int right, int bottom) {
  }

  public void setOwner(PaintUnitOwner owner) {
    this.owner = owner;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  /** Whether the unit paints anything. */
  public boolean supportsPaint() {
    return false;
  }

  /** The unit's state as an elements message; the base unit keeps none, so it is empty. */
  public ElementsProtoBuilder buildProto() {
    return new ElementsProtoBuilder();
  }

  /** Releases what the unit holds; the base holds nothing. */
  @Override
  public void close() {
  }

  public void applyStyle(PaintStyle paintStyle) {
  }
}
