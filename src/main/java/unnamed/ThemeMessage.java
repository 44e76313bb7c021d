/*
 * Getter-only contract over ints, floats, many boolean flags, nested IntPairMessage,
 * FloatPairMessage and NamedOptionMessage values, and four ElementSpec points. FACTORY is a single
 * LinkFactory built when the interface initializes.
 */
package unnamed;

public interface ThemeMessage extends MessageInterface {
  ExtensionDescriptor FACTORY = new LinkFactory();
  int getLevel();
  boolean isEnabled();
  boolean isVisible();
  int getDepth();
  float getX();
  float getY();
  IntPairMessage getBounds();
  FloatPairMessage getScale();
  NamedOptionMessage getStart();
  NamedOptionMessage getEnd();
  ElementSpec getPointA();
  ElementSpec getPointB();
  ElementSpec getPointC();
  ElementSpec getPointD();
  boolean isClosed();
  boolean isOpen();
  boolean isLocked();
  boolean isHidden();
  boolean isSelected();
  boolean isFocused();
  boolean isPinned();
  boolean isExpanded();
  boolean isCollapsed();
  boolean isRequired();
}
