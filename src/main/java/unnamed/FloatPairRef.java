/*
 * The table record FloatPairTable2 reads its maximum and minimum from; a parser points it at a
 * table with assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatPairRef extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its views read. */
  public int base, offset, size;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.offset = this.vtableStart;
    this.size = this.vtableSize;
  }
}
