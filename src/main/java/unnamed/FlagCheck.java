/*
 * A view of ten boolean flags, two of them deprecated.
 */
package unnamed;

public interface FlagCheck extends HasUpbMessage {
  @Deprecated
  boolean isLegacy();
  /**
   * Although it sits among the methods, this is still an implicit static constant shared by all
   * users.
   */
  ExtensionDescriptor messageType = new FrameMessageType();
  boolean isActive();

  boolean isVisible();

  boolean isLocked();

  boolean isSelected();

  boolean isHovered();

  @Deprecated
  boolean isOldStyle();

  boolean isEnabled();

  boolean isExpanded();

  boolean isCollapsed();
}
