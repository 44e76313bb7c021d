/*
 * The point of an absent point message: PointType wraps a null message as this shared instance,
 * at 0, 0.
 */
package unnamed;

public final class PointEmpty implements Point {
  public static final PointEmpty INSTANCE = new PointEmpty();

  private PointEmpty() {}

  @Override
  public final float getX() {
    return 0.0F;
  }

  @Override
  public final float getY() {
    return 0.0F;
  }
}
