/*
 * A float value with an optional unit code and a relative flag.
 */
package unnamed;

public interface Dimension extends HasUpbMessage {
  float getValue();

  boolean hasUnit();

  boolean isRelative();

  int getUnit();
}
