/*
 * Parses a Size2 message from a little-endian buffer via the relative offset at its position, and
 * returns a FloatPairTable2 over the data.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SizeParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    FloatPairRef data = new FloatPairRef();
    // The order change stays on the caller's buffer; getInt reads at the position without moving
    // it.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new FloatPairTable2(data);
  }
}
