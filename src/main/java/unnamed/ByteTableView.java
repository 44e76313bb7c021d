/*
 * Read view over a GlyphRef table, which is also handed to BaseHashedTable. Its equality and hash
 * come from the table's ByteBuffer, not from object identity.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteTableView extends BaseHashedTable
    implements ListEntryRef {
  /**
   * Also passed to super; read here for its buffer and position.
   */
  private final GlyphRef table;
  public ByteTableView(final GlyphRef table) {
    super(table);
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
        ByteTableView that = (ByteTableView) obj;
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
            // Places count relative to buffer position: a table at 20 over a buffer at 4 gives 16,
            // which matches 26 over 10, so the comparison continues.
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
  public final int hashCode() {
    ByteBuffer buffer = table.buffer;
    // A null buffer hashes to 0. Otherwise ByteBuffer.hashCode covers only the remaining bytes, so
    // moving the buffer's position changes the hash.
    return (buffer == null) ? 0 : buffer.hashCode();
  }
}
