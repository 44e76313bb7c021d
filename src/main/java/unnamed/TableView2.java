/*
 * A table record that RecordBufferParser points at the root table of a buffer and VersionedTable
 * reads. Besides the TableBase names it keeps the table's position, vtable start and vtable size
 * under the names its view reads, and gives the byte vector of a vtable slot.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TableView2 extends TableBase {
  /** The table's position, vtable start and vtable size, under the names VersionedTable reads. */
  public int tableOffset, vtableOffset, vtableLength;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.tableOffset = this.position;
    this.vtableOffset = this.vtableStart;
    this.vtableLength = this.vtableSize;
  }

  /**
   * The byte vector that the field at vtable offset slot points to, as a little-endian view of
   * its bytes only, or null when the field is absent.
   */
  public final ByteBuffer getSlotBuffer(int slot) {
    int fieldOffset = this.vtableLength > slot ? this.buffer.getShort(this.vtableOffset + slot) : 0;
    if (fieldOffset == 0) {
      return null;
    }
    int position = fieldOffset + this.tableOffset;
    int vectorStart = position + this.buffer.getInt(position);
    int length = this.buffer.getInt(vectorStart);
    ByteBuffer view = this.buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    view.position(vectorStart + 4);
    view.limit(vectorStart + 4 + length);
    return view;
  }
}
