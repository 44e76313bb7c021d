/*
 * The table record of an entry, which EntryListView points at each element of its entry vector
 * (init); EntryView reads it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EntryStruct extends TableBase {
  /** The table's position and vtable size, under the names its view reads. */
  public int offset, vtableLength;

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.offset = this.position;
    this.vtableLength = this.vtableSize;
  }
}
