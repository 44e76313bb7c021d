/*
 * The table record of an enum definition, which FontHeaderTable points at its slot 38 table (load);
 * EnumDefinition reads its names, values and labels from it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GroupTable extends TableBase {
  /** The table's position, under the name its view reads. */
  public int base;

  /** Points this record at the table at position of buffer. */
  public final void load(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
  }
}
