/*
 * The rect of an absent rect message: RectType wraps a null message as this shared instance,
 * with every edge, the scale and the three ints at 0.
 */
package unnamed;

public final class RectEmpty implements Rect2 {
  public static final RectEmpty INSTANCE = new RectEmpty();

  private RectEmpty() {}

  @Override
  public final float getLeft() {
    return 0.0F;
  }

  @Override
  public final float getTop() {
    return 0.0F;
  }

  @Override
  public final float getRight() {
    return 0.0F;
  }

  @Override
  public final float getBottom() {
    return 0.0F;
  }

  @Override
  public final float getScale() {
    return 0.0F;
  }

  @Override
  public final int getFlags() {
    return 0;
  }

  @Override
  public final int getKind() {
    return 0;
  }

  @Override
  public final int getMode() {
    return 0;
  }
}
