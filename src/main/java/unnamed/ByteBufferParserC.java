/*
 * Switches the caller's buffer to little-endian, decodes it with BufferDecoderC from its root and
 * wraps the result in a NameEntry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserC implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    BufferDecoderC decoder = new BufferDecoderC();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.decode(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new NameEntry(decoder);
  }
}
