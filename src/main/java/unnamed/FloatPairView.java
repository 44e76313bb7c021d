/*
 * Read view over a PairStruct exposing two inline floats, width in vtable slot 4 and height in
 * slot 6, each 0 when its slot is missing or zero. Equality and hashing follow the struct's
 * ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatPairView extends AbstractTable
    implements FloatPairData {
  private final PairStruct table;
  public FloatPairView(final PairStruct table) {
    this.table = table;
  }
  /**
   * Equal for the same struct or two null buffers. Otherwise the tables' places must match; then
   * buffers matching array, offset, capacity, position and remaining match, else ByteBuffer.equals.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (this != obj) {
      result =
          (obj != null)
          && (getClass() == obj.getClass());

      if (result) {
        FloatPairView that = (FloatPairView) obj;
        TableBase table = this.table;
        TableBase thatTable = that.table;
        if (table == thatTable) {
          result = true;
        } else {
          ByteBuffer a = table.buffer;
          ByteBuffer b = thatTable.buffer;
          result = false;
          if (a == null) {
            result = (b == null);
          } else if (b != null) {
            // Places count relative to buffer position: a struct at 30 over a buffer at 6 gives
            // 24, so only another struct 24 past its own buffer's position can match.
            if (table.position - a.position() != thatTable.position - b.position()) {
              return false;
            }
            result =
                a.hasArray()
                && b.hasArray()
                && a.array() == b.array()
                && a.arrayOffset() == b.arrayOffset()
                && a.capacity() == b.capacity()
                && a.position() == b.position()
                && a.remaining() == b.remaining()
                ? true : a.equals(b);
          }
        }
      }
    }

    return result;
  }
  @Override
  public final float getWidth() {
    PairStruct table = this.table;
    float field = 0;
    // Slot 4 is readable only when vtableSize exceeds 4; a size of 4 yields width 0 without
    // reading the table.
    short ofs =
        (table.vtableSize > 4)
            ? table.buffer.getShort(table.vtableStart + 4)
            : 0;
    if (ofs != 0) {
      // Inline float: offset 8 at position 100 reads the four bytes at 108.
      field = table.buffer.getFloat(ofs + table.position);
    }

    return field;
  }
  @Override
  public final float getHeight() {
    PairStruct table = this.table;
    float field = 0;
    short ofs =
        (table.vtableSize > 6)
            ? table.buffer.getShort(table.vtableStart + 6)
            : 0;
    if (ofs != 0) {
      field = table.buffer.getFloat(ofs + table.position);
    }

    return field;
  }
  @Override
  public final int hashCode() {
    // The hash follows the buffer alone, so pairs at different places in one buffer share it; a
    // null buffer gives 0.
    return table.buffer == null ? 0 : table.buffer.hashCode();
  }
}
