/*
 * The flat buffer table a TableVector view reads (an entry of a BufferTable's vector at slot 4);
 * buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class VectorBuffer extends TableBase {
}
