/*
 * The size of an absent size message: SizeType wraps a null message as this shared instance, 0 by
 * 0.
 */
package unnamed;

public final class SizeEmpty implements Size2 {
  public static final SizeEmpty INSTANCE = new SizeEmpty();

  private SizeEmpty() {}

  @Override
  public final float getWidth() {
    return 0.0F;
  }

  @Override
  public final float getHeight() {
    return 0.0F;
  }
}
