/*
 * Switches the caller's buffer to little-endian, decodes it with BufferDecoderB from its root and
 * wraps the result in Metadata.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserB implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    BufferDecoderB decoder = new BufferDecoderB();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.decode(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new Metadata(decoder);
  }
}
