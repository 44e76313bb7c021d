/*
 * Read-only view of a rectangle message: four float edges, a float scale and three int fields.
 */
package unnamed;

public interface Rect2 extends HasUpbMessage {
  ExtensionDescriptor TYPE = new RectType();

  float getLeft();

  float getTop();

  float getRight();

  float getBottom();

  float getScale();

  int getFlags();

  int getKind();

  int getMode();
}
