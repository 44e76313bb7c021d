/*
 * The flat buffer table a Channel view reads; ByteBufferParserD points it at the root table of a
 * buffer. Buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class ChannelRecord extends TableBase {
}
