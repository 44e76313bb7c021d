package unnamed;

import java.nio.ByteBuffer;

/**
 * Equality and hashing follow the buffer of the SlotStruct passed in, not the identity of this
 * wrapper.
 */
public final class BufferHolder extends BaseHashedTable implements ElementDescriptor {
  private final SlotStruct table;

  public BufferHolder(SlotStruct table) {
    super(table);
    this.table = table;
  }

  /** A flat-buffer table holds no values under style or flag keys (those ride on upb messages). */
  @Override
  public final boolean e(Object key) {
    return false;
  }

  @Override
  public final Object d(Object key) {
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    BufferHolder other = (BufferHolder) obj;
    // The same struct instance necessarily shares its buffer, so the buffer checks are skipped.
    if (this.table == other.table) return true;
    ByteBuffer b1 = this.table.buffer;
    ByteBuffer b2 = other.table.buffer;
    if (b1 == null) {
      if (b2 != null) return false;
    } else if (b2 == null) {
      return false;
    } else {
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
    // ByteBuffer.hashCode covers only the remaining bytes, matching the content comparison in
    // equals.
    return b == null ? 0 : b.hashCode();
  }
}
