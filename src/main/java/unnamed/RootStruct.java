/*
 * The root table record that RootTable reads: its flags, slot and mesh tables are nested in it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RootStruct extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its view reads. */
  public int base, tablePos, vtableLength;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.tablePos = this.vtableStart;
    this.vtableLength = this.vtableSize;
  }
}
