/*
 * A numeric entry of a flat buffer table, as NumericTable reads it: a flag, a scale and an offset,
 * a count, a mode (1 when unset or unknown) and an optional inner timed scalar.
 */
package unnamed;

public interface NumericElement {
  boolean isFlagged();

  float getScale();

  float getOffset();

  int getCount();

  int getMode();

  boolean hasInner();

  ScalarElement getInner();
}
