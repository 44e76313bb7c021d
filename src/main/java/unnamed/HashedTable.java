package unnamed;

import java.nio.ByteBuffer;

/**
 * Keeps its own reference to the GlyphRef passed to the superclass, so equals and hashCode can
 * reach its buffer.
 */
public final class HashedTable extends BaseHashedTable implements HashedApi {
  private final GlyphRef table;

  public HashedTable(GlyphRef table) {
    super(table);
    this.table = table;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Equal when both buffers are null or hold the same remaining bytes with the table at one place.
    if (o != null && this.getClass() == o.getClass()) {
      HashedTable other = (HashedTable) o;
      TableBase table = this.table;
      TableBase otherTable = other.table;
      if (table == otherTable) {
        return true;
      }

      ByteBuffer buffer = table.buffer;
      ByteBuffer otherBuffer = otherTable.buffer;
      if (buffer == null) {
        if (otherBuffer == null) {
          return true;
        }
      } else if (otherBuffer != null) {
        if (table.position - buffer.position() != otherTable.position - otherBuffer.position()) {
          return false;
        }
        // Views over the same region of the same backing array are equal without comparing contents.
        if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
            && buffer.arrayOffset() == otherBuffer.arrayOffset() && buffer.capacity() == otherBuffer.capacity()
            && buffer.position() == otherBuffer.position() && buffer.remaining() == otherBuffer.remaining()) {
          return true;
        }
        return buffer.equals(otherBuffer);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}
