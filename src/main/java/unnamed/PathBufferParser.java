/*
 * Decodes a little-endian buffer by pointing a new TableRecord at the root table and wrapping it
 * in a GlyphTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PathBufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer data) {
    TableRecord decoder = new TableRecord();
    data.order(ByteOrder.LITTLE_ENDIAN);
    // The root table's offset is stored at the buffer's current position.
    int relativeOffset = data.getInt(data.position());
    // The offset counts from the current position, so position 4 holding 12 gives 16.
    int absoluteOffset = data.position() + relativeOffset;
    decoder.init(absoluteOffset, data);
    return new GlyphTable(decoder);
  }
}
