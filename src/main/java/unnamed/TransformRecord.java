/*
 * The transform table record that FontGlyphTable points at its slot 12 table (load); Transform
 * reads it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TransformRecord extends TableBase {
  /** Points this record at the table at position of buffer. */
  public final void load(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
