/*
 * Decodes a little-endian buffer by pointing a new RefTableHolder at the root table and wrapping it
 * in a RefTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GlyphBufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer data) {
    RefTableHolder decoder = new RefTableHolder();
    data.order(ByteOrder.LITTLE_ENDIAN);
    // The root table's offset is stored at the buffer's current position.
    int relativeOffset = data.getInt(data.position());
    // The offset counts from the current position, so position 8 holding 8 gives 16.
    int absoluteOffset = data.position() + relativeOffset;
    decoder.assign(absoluteOffset, data);
    return new RefTable(decoder);
  }
}
