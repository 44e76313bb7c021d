/*
 * A table record of two values that the glyph, offset, pair and model tables point at nested
 * tables with init; FloatPairView reads a width and a height from it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PairStruct extends TableBase {
  /** The table's position, under the names its views read. */
  public int base;

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
  }
}
