/*
 * Reads a flat buffer table with a one-byte flag at vtable offset 4 and an optional nested item at
 * offset 6. The item is looked up once by loadItem and cached as EmptyLazy.EMPTY or a LazyHolder
 * over an OffsetVector. getItem and hasItem go through that cache, while isFlagged and hasValue
 * read the flag slot directly on each call. Equality compares table offsets and buffer bytes, and
 * hashCode uses the buffer alone.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OptionalTable extends AbstractTable implements OptionalApi {
  /**
   * Null until loadItem first runs; never reset afterward.
   */
  private FlagStore item;
  private final OptionalTableView table;

  public OptionalTable(OptionalTableView table) {
    this.table = table;
  }

  private final void loadItem() {
    if (this.item == null) {
      OptionalTableView table = this.table;
      OffsetsBuffer ref = new OffsetsBuffer();
      short fieldOffset = 0;
      if (table.vtableSize > 6) {
        fieldOffset = table.buffer.getShort(table.vtableStart + 6);
      }

      if (fieldOffset != 0) {
        // Example: a slot of 12 with the table at position 40 gives position 52; if the int stored
        // there is 20, the nested table starts at 72.
        int position = fieldOffset + table.position;
        // The slot holds a relative offset to the nested table.
        ref.assign(position + table.buffer.getInt(position), table.buffer);
      } else {
        ref = null;
      }

      FlagStore value;
      if (ref == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new OffsetVector(ref));
      }

      this.item = value;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && this.getClass() == o.getClass()) {
      OptionalTable other = (OptionalTable) o;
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
  public final ElementSpec getItem() {
    this.loadItem();
    return this.item.isPresent() ? (ElementSpec) this.item.get() : null;
  }

  @Override
  public final boolean isFlagged() {
    OptionalTableView table = this.table;
    short fieldOffset = 0;
    if (table.vtableSize > 4) {
      fieldOffset = table.buffer.getShort(table.vtableStart + 4);
    }

    // The flag counts as set only when its slot exists and the byte it points to is non-zero.
    return fieldOffset != 0 && table.buffer.get(fieldOffset + table.position) != 0;
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }

  @Override
  public final boolean hasValue() {
    TableBase table = this.table;
    // Reports only whether the flag slot is written, not its value, so a stored false still
    // returns true.
    return table.vtableSize > 4 && table.buffer.getShort(table.vtableStart + 4) != 0;
  }

  @Override
  public final boolean hasItem() {
    this.loadItem();
    return this.item.isPresent();
  }
}
