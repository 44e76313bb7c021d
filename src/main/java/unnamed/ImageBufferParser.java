/*
 * Decodes a little-endian buffer by pointing a new PointRecord at the root table and wrapping it
 * in a PointTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ImageBufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer data) {
    PointRecord decoder = new PointRecord();
    data.order(ByteOrder.LITTLE_ENDIAN);
    // The root table's offset is stored at the buffer's current position.
    int relativeOffset = data.getInt(data.position());
    // The offset counts from the current position, so position 8 holding 20 gives 28.
    int absoluteOffset = data.position() + relativeOffset;
    decoder.assign(absoluteOffset, data);
    return new PointTable(decoder);
  }
}
