/*
 * Read-only view of a message with a float width and height.
 */
package unnamed;

public interface Size2 extends HasUpbMessage {
  ExtensionDescriptor TYPE = new SizeType();

  float getWidth();

  float getHeight();
}
