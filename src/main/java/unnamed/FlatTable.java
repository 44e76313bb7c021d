/*
 * The flat table record of a layout, and of the template and float pair tables that read one; the
 * layout's little-endian parser points it at the root table of a buffer. Besides the TableBase
 * names it keeps the table's position and vtable size under the names its views read (base and
 * tablePosition, length).
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable extends TableBase {
  public int base, tablePosition, length;

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.tablePosition = this.position;
    this.length = this.vtableSize;
  }
}
