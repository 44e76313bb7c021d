/*
 * Decodes a little-endian buffer by pointing a new TableView at the root table and wrapping it in
 * an OffsetTable2.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ShapeBufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer data) {
    TableView decoder = new TableView();
    data.order(ByteOrder.LITTLE_ENDIAN);
    // The root table's offset is stored at the buffer's current position.
    int relativeOffset = data.getInt(data.position());
    // The offset counts from the current position, so position 0 holding 24 gives 24.
    int absoluteOffset = data.position() + relativeOffset;
    decoder.assign(absoluteOffset, data);
    return new OffsetTable2(decoder);
  }
}
