/*
 * The table record of a node, which EntryView points at its slot 14 and 16 tables (init); NodeTable
 * reads its scale, mesh and child from it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NodeStruct extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its view reads. */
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
