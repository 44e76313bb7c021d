/*
 * The settings message of a TableAccessor table (its getSettings()): in the table's flat form
 * (OffsetTable, slot 28) it is a ListAccessor, its nine dimensions. No file reads a member of it.
 */
package unnamed;

public interface TableSettings extends HasUpbMessage {
}
