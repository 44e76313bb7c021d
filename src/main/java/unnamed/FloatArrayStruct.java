/*
 * The float array table record (an entry's view points it at its slot 6 table); FloatArrayTable
 * reads its weight, its float vector and its length code.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatArrayStruct extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its views read. */
  public int base, tablePos, vtableLength;

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.tablePos = this.vtableStart;
    this.vtableLength = this.vtableSize;
  }
}
