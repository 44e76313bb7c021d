/*
 * Parses a Grid message from a little-endian buffer via the offset at its position, and wraps the
 * data in an ArrayTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GridParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    GridData data = new GridData();
    // The buffer's order is changed for the caller too; the absolute read leaves its position
    // alone.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.parseFrom(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new ArrayTable(data);
  }
}
