/*
 * Switches the caller's buffer to little-endian, points a TableView at its root table and wraps the
 * result in an OffsetTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserF implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    TableView decoder = new TableView();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new OffsetTable(decoder);
  }
}
