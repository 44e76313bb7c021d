/*
 * Read-only view with a nested table, two flags and two counts.
 */
package unnamed;

public interface NestedSource extends HasUpbMessage {
  NestedTable getSrc();

  boolean isBool0();

  boolean isBool1();

  int getCount();

  int getCount1();
}
