/*
 * The flags of an absent frame message: FrameMessageType wraps a null message as this shared
 * instance, whose flags are all false.
 */
package unnamed;

public final class EmptyFrame implements FlagCheck {
  public static final EmptyFrame instance = new EmptyFrame();

  private EmptyFrame() {}

  @Override
  @Deprecated
  public final boolean isLegacy() {
    return false;
  }

  @Override
  public final boolean isActive() {
    return false;
  }

  @Override
  public final boolean isVisible() {
    return false;
  }

  @Override
  public final boolean isLocked() {
    return false;
  }

  @Override
  public final boolean isSelected() {
    return false;
  }

  @Override
  public final boolean isHovered() {
    return false;
  }

  @Override
  @Deprecated
  public final boolean isOldStyle() {
    return false;
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final boolean isExpanded() {
    return false;
  }

  @Override
  public final boolean isCollapsed() {
    return false;
  }
}
