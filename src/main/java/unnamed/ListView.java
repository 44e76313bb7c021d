/*
 * A list table of the elements layer: its count and its values table, as TableBackedList reads
 * them.
 */
package unnamed;

public interface ListView extends HasUpbMessage {
  ElementSpec getPrimary();

  int getCount();

  boolean hasValues();
}
