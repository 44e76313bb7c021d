/*
 * Wraps a FloatPairBuffer and reads two optional float fields from it through the table's vtable,
 * returning 0.0f for any absent field. Equality and hashing follow the underlying ByteBuffer, so
 * two wrappers over the same bytes at the same relative place compare equal.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatPairTable extends ElementMessage implements FloatPairMessage {
  private final FloatPairBuffer table;

  public FloatPairTable(FloatPairBuffer table) {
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
    TableBase other = ((FloatPairTable) o).table;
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
    // The table's offset from the buffer position must match, so identical bytes with the table at
    // another place are not equal.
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
  public final float getWidth() {
    FloatPairBuffer table = this.table;
    // A slot past the end of the vtable counts as absent, as does a stored offset of 0. Example:
    // with vtableSize 8 and vtableStart 100, the short at 106 is read; if it is 12 and
    // tablePosition is 200, the float is read from byte 212.
    short o = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
    return o != 0 ? table.buffer.getFloat(o + table.tablePosition) : 0.0f;
  }

  @Override
  public final float getHeight() {
    FloatPairBuffer table = this.table;
    // Height uses slot 4, so a vtable of size 6 still yields a height while width falls back to
    // 0.0f.
    short o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    return o != 0 ? table.buffer.getFloat(o + table.tablePosition) : 0.0f;
  }

  @Override
  public final int hashCode() {
    // ByteBuffer.hashCode depends on the remaining bytes, so tables that are equal hash alike.
    // Moving the buffer's position changes the hash.
    return table.buffer == null ? 0 : table.buffer.hashCode();
  }
}
