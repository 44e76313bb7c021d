/*
 * Wraps an IntPairBuffer and reads two optional int fields from it through the table's vtable,
 * returning 0 when a field is absent. equals and hashCode follow the underlying ByteBuffer
 * contents and the table's relative offset, as in the other table wrappers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IntPairTable extends ElementMessage implements IntPairMessage {
  private final IntPairBuffer table;

  public IntPairTable(IntPairBuffer table) {
    this.table = table;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Tables sharing one buffer holder are equal at once. Otherwise the table's place and the
    // remaining bytes decide; hashCode uses the bytes.
    TableBase table = this.table;
    TableBase other = ((IntPairTable) o).table;
    if (table == other) {
      return true;
    }
    ByteBuffer buffer = table.buffer;
    ByteBuffer otherBuffer = other.buffer;
    if (buffer == null) {
      return otherBuffer == null;
    }
    if (otherBuffer == null) {
      return false;
    }
    // Identical bytes with the table at a different offset from the buffer position are treated as
    // unequal.
    if (table.position - buffer.position() != other.position - otherBuffer.position()) {
      return false;
    }
    // Views over the same backing array region are equal without comparing contents.
    if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
        && buffer.arrayOffset() == otherBuffer.arrayOffset()
        && buffer.capacity() == otherBuffer.capacity()
        && buffer.position() == otherBuffer.position()
        && buffer.remaining() == otherBuffer.remaining()) {
      return true;
    }
    return buffer.equals(otherBuffer);
  }

  @Override
  public final int getX() {
    IntPairBuffer table = this.table;
    // X sits in slot 6. A vtable of size 6 or less, or a stored offset of 0, yields 0. Example:
    // vtableStart 40 reads the short at 46; an offset of 8 with tablePosition 64 reads the int at
    // byte 72.
    short o = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
    return o != 0 ? table.buffer.getInt(o + table.tablePosition) : 0;
  }

  @Override
  public final int getY() {
    IntPairBuffer table = this.table;
    // Y sits in slot 4, so a vtable of size 6 covers Y but not X.
    short o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    return o != 0 ? table.buffer.getInt(o + table.tablePosition) : 0;
  }

  @Override
  public final int hashCode() {
    // Only the buffer's remaining bytes feed the hash, which keeps it consistent with equals. A
    // buffer with no remaining bytes and a null buffer hash differently only by ByteBuffer's own
    // rule.
    return table.buffer == null ? 0 : table.buffer.hashCode();
  }
}
