/*
 * Read-only view of a dialog message with the same level, specs, sizes and flags as Card, plus a
 * Stroke fill, a title and a busy flag.
 */
package unnamed;

public interface Dialog2 extends HasUpbMessage {
  ExtensionDescriptor TYPE = new DialogType();

  int getLevel();

  ElementSpec getHeader();

  ElementSpec getFooter();

  ElementSpec getBody();

  Dimension2 getMinSize();

  Dimension2 getMaxSize();

  Stroke getFill();

  String getTitle();

  boolean isOpen();

  boolean isClosable();

  boolean isModal();

  boolean isDismissable();

  boolean isPinned();

  boolean isBusy();
}
