/*
 * The metrics table record that FontGlyphTable points at its slot 20 table; FontMetricsTable reads
 * it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MetricsData extends TableBase {
  /** The table's position, vtable start and vtable size, under the names its views read. */
  public int base, start, length;

  /** Points this record at the table at position of buffer. */
  public final void load(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.start = this.vtableStart;
    this.length = this.vtableSize;
  }
}
