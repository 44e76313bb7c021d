/*
 * A table record that a sprite's view points at its nested tables; FloatFieldTable reads its float
 * fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableRef extends TableBase {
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
