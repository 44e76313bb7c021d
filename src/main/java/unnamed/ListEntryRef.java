/*
 * A list entry of the elements layer in its flat buffer form: ByteTableView reads it, and
 * EntryTable hands it out for its slot 4 table as its ModelSnapshot shadow.
 */
package unnamed;

public interface ListEntryRef extends Shadow {
}
