/*
 * The table record a ScalarRecord reads its value and kind from; the records that hold one point
 * it at the child table with reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ScalarRef extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its views read. */
  public int base, pos, size;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.pos = this.vtableStart;
    this.size = this.vtableSize;
  }

  /** Points this record at the table at position of buffer (assign under its readers' name). */
  public final void reset(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
