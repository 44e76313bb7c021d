/*
 * The color of an absent color message: ColorType wraps a null message as this shared instance,
 * whose count is 0.
 */
package unnamed;

public final class ColorEmpty implements Color2 {
  public static final ColorEmpty INSTANCE = new ColorEmpty();

  private ColorEmpty() {}

  @Override
  public final int getCount() {
    return 0;
  }
}
