/*
 * The table record a PairTable reads: its position, vtable start and vtable size under the names
 * the view reads (base, tablePos, vtableLength).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PairData extends TableBase {
  public int base, tablePos, vtableLength;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.tablePos = this.vtableStart;
    this.vtableLength = this.vtableSize;
  }
}
