/*
 * A message view with start and end Dimensions and two flags.
 */
package unnamed;

public interface Transform2 extends HasUpbMessage {
  Dimension getStart();

  Dimension getEnd();

  boolean isReversed();

  boolean isAnimated();
}
