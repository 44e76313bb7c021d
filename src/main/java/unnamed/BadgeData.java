/*
 * The flat table record of a badge, which ClassDefTable reads and BadgeParser points at the root
 * table of a buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BadgeData extends TableBase {
  /** Points this record at the table at position of buffer. */
  public final void parseFrom(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
