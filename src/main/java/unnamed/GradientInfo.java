/*
 * Gradient view with a radius, indexed offsets and colors with their counts, a color range and a
 * repeat flag.
 */
package unnamed;

public interface GradientInfo extends HasUpbMessage {
  float getRad();

  float getOffsets(int index);

  int getOffsetsCount();

  ColorRange getRange();

  boolean isRepeating();

  int getColors(int index);

  int getColorsCount();
}
