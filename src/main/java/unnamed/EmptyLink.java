/*
 * The link message of an absent native message: LinkFactory wraps a null message as this shared
 * instance, which has no nested message and no flag set, and reads its enums and floats as the
 * flat form (LayoutRecord) reads an absent field: level and depth 1, x 0, y 1.
 */
package unnamed;

public final class EmptyLink implements ThemeMessage {
  public static final EmptyLink instance = new EmptyLink();

  private EmptyLink() {}

  @Override public final int getLevel() { return 1; }
  @Override public final boolean isEnabled() { return false; }
  @Override public final boolean isVisible() { return false; }
  @Override public final int getDepth() { return 1; }
  @Override public final float getX() { return 0.0f; }
  @Override public final float getY() { return 1.0f; }
  @Override public final IntPairMessage getBounds() { return null; }
  @Override public final FloatPairMessage getScale() { return null; }
  @Override public final NamedOptionMessage getStart() { return null; }
  @Override public final NamedOptionMessage getEnd() { return null; }
  @Override public final ElementSpec getPointA() { return null; }
  @Override public final ElementSpec getPointB() { return null; }
  @Override public final ElementSpec getPointC() { return null; }
  @Override public final ElementSpec getPointD() { return null; }
  @Override public final boolean isClosed() { return false; }
  @Override public final boolean isOpen() { return false; }
  @Override public final boolean isLocked() { return false; }
  @Override public final boolean isHidden() { return false; }
  @Override public final boolean isSelected() { return false; }
  @Override public final boolean isFocused() { return false; }
  @Override public final boolean isPinned() { return false; }
  @Override public final boolean isExpanded() { return false; }
  @Override public final boolean isCollapsed() { return false; }
  @Override public final boolean isRequired() { return false; }
}
