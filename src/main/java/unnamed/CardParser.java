/*
 * Parses a Card message from a little-endian buffer via the offset at its position, and wraps the
 * data in a ScriptTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CardParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    CardData data = new CardData();
    // Changes the caller's buffer order for good; the offset is read without moving the position.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.parseFrom(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new ScriptTable(data);
  }
}
