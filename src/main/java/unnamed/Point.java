/*
 * Read-only view of a message exposing two float coordinates; TYPE is its extension descriptor.
 */
package unnamed;

public interface Point extends HasUpbMessage {
  ExtensionDescriptor TYPE = new PointType();

  float getX();

  float getY();
}
