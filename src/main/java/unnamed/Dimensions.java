/*
 * Read-only view over a message that exposes integer width and height.
 */
package unnamed;

public interface Dimensions extends HasUpbMessage {
  int getWidth();

  int getHeight();
}
