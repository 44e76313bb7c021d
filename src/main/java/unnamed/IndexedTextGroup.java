/*
 * Indexed collection view with a count and ModelSnapshot items fetched by position.
 */
package unnamed;

public interface IndexedTextGroup extends HasUpbMessage {
  int getCount();

  ModelSnapshot getItems(int index);
}
