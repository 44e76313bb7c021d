/*
 * The table record of an entry list, which EntryListView reads (its entry vector at slot 4, its
 * first element at slot 6).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableStruct extends TableBase {
  /** The table's position and vtable size, under the names its view reads. */
  public int offset, vtableLength;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.offset = this.position;
    this.vtableLength = this.vtableSize;
  }
}
