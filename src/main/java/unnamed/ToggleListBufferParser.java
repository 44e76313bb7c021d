/*
 * Decodes a little-endian buffer by pointing a new FrameDecoder at the root table and
 * wrapping it in a FlagTable; ElementMessageType registers this parser.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ToggleListBufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer data) {
    FrameDecoder decoder = new FrameDecoder();
    data.order(ByteOrder.LITTLE_ENDIAN);
    // The root table's offset is stored at the buffer's current position.
    int relativeOffset = data.getInt(data.position());
    // The absolute getInt leaves the position unchanged, so position 4 holding 16 gives 20.
    int absoluteOffset = data.position() + relativeOffset;
    decoder.init(absoluteOffset, data);
    return new FlagTable(decoder);
  }
}
