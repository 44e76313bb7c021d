/*
 * Decodes a little-endian buffer by pointing a new FrameDecoder at the root table and wrapping it
 * in a FlagTable2.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FrameBufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer data) {
    FrameDecoder decoder = new FrameDecoder();
    data.order(ByteOrder.LITTLE_ENDIAN);
    // The root table's offset is stored at the buffer's current position.
    int relativeOffset = data.getInt(data.position());
    // The offset counts from the current position, so position 0 holding 4 gives 4.
    int absoluteOffset = data.position() + relativeOffset;
    decoder.init(absoluteOffset, data);
    return new FlagTable2(decoder);
  }
}
