/*
 * Read-only view of a nested message with a float scale and an int depth.
 */
package unnamed;

public interface Dimension2 extends HasUpbMessage {
  float getScale();

  int getDepth();
}
