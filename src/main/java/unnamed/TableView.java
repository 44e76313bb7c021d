/*
 * The flat buffer table an OffsetTable or OffsetTable2 view reads; ByteBufferParserF points it at
 * the root table of a buffer. Buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class TableView extends TableBase {
}
