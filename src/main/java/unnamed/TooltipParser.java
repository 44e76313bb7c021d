/*
 * Parses a tooltip message from a little-endian buffer via the relative offset at its position,
 * and wraps the data in a TableBackedTextStyle.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TooltipParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    TextStyleSlice data = new TextStyleSlice();
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // assign receives an absolute start, the position plus the stored int, so a position of 4
    // holding 12 starts at 16.
    data.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new TableBackedTextStyle(data);
  }
}
