package unnamed;

import java.nio.ByteBuffer;

/**
 * Table whose only field read here is a boolean at the first vtable offset, 4.
 */
public final class FlagTable extends AbstractTable implements Element {
  private final FlagRecord table;
  /**
   * The table of a config without one (RouteListManager falls back to it), and the experiment
   * flag values by flag id that a config's table holds (none here: every flag reads as unset).
   */
  public static final FlagTable defaultInstance = new FlagTable(null);
  public final java.util.Map flags = java.util.Collections.emptyMap();

  public FlagTable(FlagRecord table) {
    this.table = table;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Equality follows the buffer's remaining bytes and table offsets; hashCode only the bytes.
    if (o != null && this.getClass() == o.getClass()) {
      FlagTable other = (FlagTable) o;
      TableBase table = this.table;
      TableBase otherTable = other.table;
      if (table == otherTable) {
        return true;
      }

      ByteBuffer buffer = table == null ? null : table.buffer;
      ByteBuffer otherBuffer = otherTable == null ? null : otherTable.buffer;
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

  /**
   * An absent field or a zero byte reads as false. Any other byte is true.
   */
  @Override
  public final boolean isEnabled() {
    FlagRecord table = this.table;
    short fieldOffset = 0;
    if (table != null && table.vtableSize > 4) {
      fieldOffset = table.buffer.getShort(table.vtableStart + 4);
    }

    return fieldOffset != 0 && table.buffer.get(fieldOffset + table.position) != 0;
  }

  @Override
  public final int hashCode() {
    return this.table == null || this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}
