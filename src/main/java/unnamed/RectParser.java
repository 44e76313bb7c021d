/*
 * Parses a Rect2 message from a little-endian buffer by following the relative offset at its
 * position, and returns a FloatFieldTable over the data.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RectParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    TableRef data = new TableRef();
    // Leaves the caller's buffer little-endian; the position is read, not advanced.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new FloatFieldTable(data);
  }
}
