/*
 * A view of the table a slot field of a flat buffer points at (the entry, root and font tables
 * read it through BufferHolder, SlotTable and FontNameTable); TableBase.assign points it at a
 * table.
 */
package unnamed;

public final class SlotStruct extends TableBase {
}
