/*
 * Switches the caller's buffer to little-endian, decodes it with BufferDecoderF from its root and
 * wraps the result in an OffsetTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserF implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    BufferDecoderF decoder = new BufferDecoderF();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.decode(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new OffsetTable(decoder);
  }
}
