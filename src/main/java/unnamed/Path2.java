/*
 * A deprecated message view holding two ints, five ShapeView fields, two ElementSpec fields and
 * two ListAccessor fields. Every field except getTotal has a matching has-method for presence
 * checks.
 */
package unnamed;

@Deprecated
public interface Path2 extends HasUpbMessage {
  int getTotal();

  int getPriority();

  ShapeView getBounds();

  ShapeView getOrigin();

  ShapeView getSize();

  ShapeView getPosition();

  ShapeView getRange();

  ElementSpec getStyle();

  ElementSpec getPaint();

  ListAccessor getHeader();

  ListAccessor getFooter();

  boolean hasPriority();

  boolean hasBounds();

  boolean hasOrigin();

  boolean hasSize();

  boolean hasPosition();

  boolean hasRange();

  boolean hasStyle();

  boolean hasPaint();

  boolean hasHeader();

  boolean hasFooter();
  ExtensionDescriptor messageType = new PathMessageType();
}
