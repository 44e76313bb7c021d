/*
 * Read-only view of a card message: an int level, header, footer and body specs, minimum and
 * maximum Dimension2 sizes, and five boolean flags.
 */
package unnamed;

public interface Card extends HasUpbMessage {
  ExtensionDescriptor TYPE = new CardType();

  int getLevel();

  ElementSpec getHeader();

  ElementSpec getFooter();

  ElementSpec getBody();

  Dimension2 getMinSize();

  Dimension2 getMaxSize();

  boolean isOpen();

  boolean isClosable();

  boolean isModal();

  boolean isDismissable();

  boolean isPinned();
}
