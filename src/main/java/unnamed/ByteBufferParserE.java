/*
 * Switches the caller's buffer to little-endian, decodes it with BufferDecoderE from its root and
 * wraps the result in a BufferTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserE implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    BufferDecoderE decoder = new BufferDecoderE();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.decode(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new BufferTable(decoder);
  }
}
