/*
 * Wraps a ByteBuffer as a LayoutRecord over a FlatTable rooted where the buffer's leading int
 * points. It forces little-endian order on the caller's buffer itself.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LittleEndianBufferParser
    implements BufferParser2 {
  @Override
  public final MessageInstance parse(final ByteBuffer buf) {
    FlatTable table = new FlatTable();
    ByteBuffer buffer = buf;
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    table.init(buffer.getInt(buffer.position()) + buffer.position(),
    buffer);
    LayoutRecord result = new LayoutRecord(table);
    return result;
  }
}
