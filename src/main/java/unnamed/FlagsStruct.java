/*
 * The flags table record (the font glyph table and the root table point it at a nested table);
 * FlagsTable reads its boolean flags.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlagsStruct extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its views read. */
  public int base, tablePos, vtableLength;

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  /** Points this record at the table at position of buffer. */
  public final void load(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.tablePos = this.vtableStart;
    this.vtableLength = this.vtableSize;
  }
}
