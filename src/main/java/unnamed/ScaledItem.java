/*
 * Read-only view over a message that exposes only a float scale.
 */
package unnamed;

public interface ScaledItem extends HasUpbMessage {
  float getScale();
}
