/*
 * Switches the caller's buffer to little-endian, points a TableBuffer at its root table and wraps
 * the result in a BufferTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserE implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    TableBuffer decoder = new TableBuffer();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new BufferTable(decoder);
  }
}
