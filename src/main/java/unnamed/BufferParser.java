/*
 * Wraps a ByteBuffer as a TemplateTable whose TemplateBuffer sits where the buffer's leading int
 * points. The order change is made on the caller's buffer itself.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(final ByteBuffer buf) {
    TemplateBuffer table = new TemplateBuffer();
    ByteBuffer buffer = buf;
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The absolute getInt leaves the position unchanged; a position of 8 holding 24 roots the
    // table at 32.
    table.init(buffer.getInt(buffer.position()) + buffer.position(),
    buffer);
    TemplateTable result = new TemplateTable(table);
    return result;
  }
}
