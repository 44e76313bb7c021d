/*
 * The flat table record of a named option (StringRecord), which the layout record points at its
 * nested tables. Besides the TableBase names it keeps the table's position and vtable size under the names
 * StringRecord reads (base, length).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NameRef extends TableBase {
  public int base, length;

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.length = this.vtableSize;
  }
}
