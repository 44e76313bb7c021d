/*
 * Decodes a little-endian buffer into a VersionedTable: it finds the root table, points a new
 * TableView2 at it, and wraps that table.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordBufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer data) {
    TableView2 decoder = new TableView2();
    // Byte order is state of the buffer, so the caller's buffer stays little-endian after this
    // call.
    data.order(ByteOrder.LITTLE_ENDIAN);
    // The root table's offset is stored at the buffer's current position.
    int relativeOffset = data.getInt(data.position());
    // The offset counts from the current position, so position 8 holding 12 gives 20.
    int absoluteOffset = data.position() + relativeOffset;
    decoder.assign(absoluteOffset, data);
    return new VersionedTable(decoder);
  }
}
