/*
 * Message contract exposing a width and a height, both as floats.
 */
package unnamed;

public interface FloatPairMessage extends MessageInterface {
  float getWidth();
  float getHeight();
}
