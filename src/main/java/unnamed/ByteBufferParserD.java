/*
 * Switches the caller's buffer to little-endian, decodes it with BufferDecoderD from its root and
 * wraps the result in a Channel.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserD implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    BufferDecoderD decoder = new BufferDecoderD();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.decode(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new Channel(decoder);
  }
}
