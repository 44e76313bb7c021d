/*
 * The flat buffer table an OffsetVector reads (the operands of a Channel and the left, right and
 * center tables of a BufferTable); buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class OffsetsBuffer extends TableBase {
}
