/*
 * The flat buffer table a BufferTable view reads; ByteBufferParserE points it at the root table of
 * a buffer. Buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class TableBuffer extends TableBase {
}
