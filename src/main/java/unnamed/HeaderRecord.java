/*
 * The header table record that FontGlyphTable points at its slot 16 table (load); Header2 reads
 * its flags and kind from it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class HeaderRecord extends TableBase {
  /** Points this record at the table at position of buffer. */
  public final void load(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
