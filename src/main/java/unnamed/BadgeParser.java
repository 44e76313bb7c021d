/*
 * Parses a Badge message from a little-endian buffer via the offset at its position, and wraps the
 * data in a ClassDefTable.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BadgeParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    BadgeData data = new BadgeData();
    // The caller's buffer stays little-endian afterwards, and its position is unchanged.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.parseFrom(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new ClassDefTable(data);
  }
}
