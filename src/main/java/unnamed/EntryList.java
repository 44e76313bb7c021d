/*
 * A flat-buffer entry list (EntryListView is its flat form): its entries (EntryItem), their count,
 * and an optional first element.
 */
package unnamed;

public interface EntryList {
  int getCount();

  EntryItem getEntry(int index);

  ElementSpec getFirst();

  boolean hasFirst();
}
