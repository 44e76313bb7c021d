/*
 * The flat table record TableBackedRecord reads. Besides the TableBase names it keeps the table's
 * position under the name its view reads (offset).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableSlice extends TableBase {
  public int offset;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.offset = this.position;
  }
}
