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
    StringRef data = new StringRef();
    // Mutates the caller's buffer order; reading the offset does not advance the position.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new StringFieldTable(data);
  }
}
