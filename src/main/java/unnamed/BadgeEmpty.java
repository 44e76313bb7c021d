/*
 * The badge of an absent badge message: BadgeType wraps a null message as this shared instance,
 * which has no fill, stroke or dimension and no flag set.
 */
package unnamed;

public final class BadgeEmpty implements Badge {
  public static final BadgeEmpty INSTANCE = new BadgeEmpty();

  private BadgeEmpty() {}

  @Override
  public final ElementSpec getFill() {
    return null;
  }

  @Override
  public final ElementSpec getStroke() {
    return null;
  }

  @Override
  public final Dimension2 getDimension() {
    return null;
  }

  @Override
  public final boolean isRounded() {
    return false;
  }

  @Override
  public final boolean isShadowed() {
    return false;
  }

  @Override
  public final boolean isActive() {
    return false;
  }
}
