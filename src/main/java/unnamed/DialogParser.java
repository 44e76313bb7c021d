/*
 * Parses a Dialog2 message from a little-endian buffer by adding the int stored at its position to
 * that position, then wraps the data in a TableBackedRecord (the dialog's flat table is the
 * TableSlice that record reads).
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DialogParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(ByteBuffer buffer) {
    TableSlice data = new TableSlice();
    // Sets the caller's buffer to little-endian for good; the position does not move.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    data.assign(buffer.position() + buffer.getInt(buffer.position()), buffer);
    return new TableBackedRecord(data);
  }
}
