/*
 * The flat table record of a string source (two unsigned counts and a string), which
 * StringScalarView reads. Besides the TableBase names it keeps the table's position, vtable start
 * and vtable size under the names its view reads.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StringTableRef extends TableBase {
  /** The table's position, vtable start and vtable size, under the names StringScalarView reads. */
  public int base, start, length;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.start = this.vtableStart;
    this.length = this.vtableSize;
  }
}
