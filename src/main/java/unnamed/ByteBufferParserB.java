/*
 * Switches the caller's buffer to little-endian, points a MetadataRecord at its root table and
 * wraps the result in Metadata.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserB implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    MetadataRecord decoder = new MetadataRecord();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new Metadata(decoder);
  }
}
