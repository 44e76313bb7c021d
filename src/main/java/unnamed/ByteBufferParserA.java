/*
 * Switches the caller's buffer to little-endian, points a GlyphData at its root table and
 * wraps the result in a FontGlyphTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParserA implements BufferParser2 {
  @Override
  public MessageInstance parse(ByteBuffer buffer) {
    GlyphData decoder = new GlyphData();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is stored at the current position, relative to it.
    decoder.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new FontGlyphTable(decoder);
  }
}
