/*
 * A message view with a fill spec and three presence checks.
 */
package unnamed;

public interface Border extends HasUpbMessage {
  ElementSpec getFill();

  boolean hasColor();

  boolean hasWidth();

  boolean hasStyle();
}
