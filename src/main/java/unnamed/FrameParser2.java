/*
 * Parses a FrameView message from a little-endian buffer via the relative offset at its position,
 * and wraps the data in a LookupTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FrameParser2 implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    FrameData data = new FrameData();
    // Leaves the caller's buffer little-endian; reading the offset does not move the position.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.parseFrom(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new LookupTable(data);
  }
}
