/*
 * The table record a ClassDefRecord reads its three child tables from; assign points it at a
 * table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ClassDefHandle extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its view reads. */
  public int base, pos, size;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.pos = this.vtableStart;
    this.size = this.vtableSize;
  }
}
