/*
 * The flat buffer table record of a struct accessor (StructTable reads its kind and the name and
 * value tables; OffsetTable points it at its slot 46 table); buffer, position and vtable come from
 * TableBase.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StructView extends TableBase {
  /** Points this record at the table at position of buffer (assign under its readers' name). */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
