/*
 * A node's child range (RangeTable2 is its flat form): two floats, always present in the struct.
 */
package unnamed;

public interface ChildView {
  float getFloat();

  float getFloatAtOffset4();

  boolean hasFirstValue();

  boolean hasSecondValue();
}
