/*
 * A message view with two scale floats, a rotation and three flags.
 */
package unnamed;

public interface Spacing extends HasUpbMessage {
  float getScaleX();

  float getScaleY();

  float getRotation();

  boolean isFlipped();

  boolean isClamped();

  boolean isInverted();
}
