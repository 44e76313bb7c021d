/*
 * The flat buffer table a NameEntry view reads; ByteBufferParserC points it at the root table of a
 * buffer. Buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class NameEntryRecord extends TableBase {
}
