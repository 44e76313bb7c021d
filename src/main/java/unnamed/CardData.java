/*
 * The flat table record of a card, which ScriptTable reads and CardParser points at the root table
 * of a buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CardData extends TableBase {
  /** Points this record at the table at position of buffer. */
  public final void parseFrom(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
