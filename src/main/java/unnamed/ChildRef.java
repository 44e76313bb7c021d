/*
 * The flat table record of a container (ContainerTable), which an indexed table points at each
 * entry of its child vector. Besides the TableBase names it keeps the table's position, vtable
 * start and vtable size under the names ContainerTable reads (base, offset, size), and gives the
 * byte vector of a vtable slot.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ChildRef extends TableBase {
  public int base, offset, size;

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.offset = this.vtableStart;
    this.size = this.vtableSize;
  }

  /**
   * The byte vector that the field at vtable offset slot points to, as a little-endian view of
   * its bytes only, or null when the field is absent.
   */
  public final ByteBuffer findField(int slot) {
    int fieldOffset = this.size > slot ? this.buffer.getShort(this.offset + slot) : 0;
    if (fieldOffset == 0) {
      return null;
    }
    int position = fieldOffset + this.base;
    int vectorStart = position + this.buffer.getInt(position);
    int length = this.buffer.getInt(vectorStart);
    ByteBuffer view = this.buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    view.position(vectorStart + 4);
    view.limit(vectorStart + 4 + length);
    return view;
  }
}
