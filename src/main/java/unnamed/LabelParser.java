/*
 * Parses a Label2 message from a little-endian buffer via the offset at its position, and returns
 * a StringFieldTable over the data.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LabelParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    LabelData data = new LabelData();
    // Mutates the caller's buffer order; reading the offset does not advance the position.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.parseFrom(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new StringFieldTable(data);
  }
}
