/*
 * The flat table record of a count record (CountRecord), which the model definition points at each
 * entry of its item vector. Besides the TableBase names it keeps the table's position and vtable
 * size under the names CountRecord reads (base, length).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CountTable extends TableBase {
  public int base, length;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.length = this.vtableSize;
  }
}
