/*
 * Reads a small table from a shared ByteBuffer holding a kind code and a long timestamp. Each is
 * looked up through the vtable on every call, with no caching. Equality and hashing follow the
 * buffer bytes and the table's position, like the other table wrappers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ScalarTable2 extends AbstractTable implements ScalarElement {
  private final ScalarStruct table;

  public ScalarTable2(ScalarStruct table) {
    this.table = table;
  }

  @Override
  public final boolean equals(java.lang.Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    ScalarTable2 other = (ScalarTable2) obj;
    if (this.table == other.table) return true;
    ByteBuffer b1 = this.table.buffer;
    ByteBuffer b2 = other.table.buffer;
    if (b1 == null) {
      if (b2 != null) return false;
    } else if (b2 == null) {
      return false;
    } else {
      // Unequal offsets from the buffer position rule out equality before any byte comparison.
      if (this.table.position - b1.position() != other.table.position - b2.position()) return false;
      // Views over the same region of the same array are equal without comparing contents.
      if (b1.hasArray() && b2.hasArray() &&
          b1.array() == b2.array() &&
          b1.arrayOffset() == b2.arrayOffset() &&
          b1.capacity() == b2.capacity() &&
          b1.position() == b2.position() &&
          b1.remaining() == b2.remaining()) {
        return true;
      }
      if (!b1.equals(b2)) return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    ByteBuffer b = this.table.buffer;
    return b.hashCode();
  }

  @Override
  public final int getKind() {
    ScalarStruct table = this.table;
    int o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    // An absent slot reads as 0, so it reports kind 1.
    int value = o != 0 ? table.buffer.getInt(o + table.position) : (int) 0;
    // Stored values 0..2 map to kinds 1..3; anything else falls back to 1.
    switch (value) {
      case 0: return 1;
      case 1: return 2;
      case 2: return 3;
      default: return 1;
    }
  }

  @Override
  public final long getTimestamp() {
    ScalarStruct table = this.table;
    int o = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
    // Read as an eight-byte long at the field position; an absent slot or a vtable of 6 bytes or
    // fewer gives 0.
    return o != 0 ? table.buffer.getLong(o + table.position) : (long) 0;
  }
}
