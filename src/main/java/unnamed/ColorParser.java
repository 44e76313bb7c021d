/*
 * Parses a Color2 message out of a little-endian buffer by following the offset stored at the
 * buffer's position, and returns the result wrapped in an IndexTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ColorParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    ColorData data = new ColorData();
    // This changes the caller's buffer order, and the absolute getInt does not move its position;
    // for example, position 8 holding 16 makes parseFrom start at 24.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the current position is an offset relative to that position.
    data.parseFrom(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new IndexTable(data);
  }
}
