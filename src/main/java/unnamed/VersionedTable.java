/*
 * Reads fields of one flat buffer table straight from its ByteBuffer on every call, with nothing
 * cached. Fields sit at these vtable offsets: an int vector at 22, a long at 14, a string at 24,
 * booleans at 20 and 26, and byte slices at 16 and 18 fetched through getSlotBuffer. Absent fields
 * come back as 0, 0L, false or null.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VersionedTable extends AbstractTable implements VersionedApi {
  private final TableView2 table;

  public VersionedTable(TableView2 table) {
    this.table = table;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only another VersionedTable can be equal. Equality is then decided by the table offsets and
    // the two buffers' remaining bytes; hashCode uses the bytes, which keeps the two consistent.
    if (o != null && this.getClass() == o.getClass()) {
      VersionedTable other = (VersionedTable) o;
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
  public final int getElement(int index) {
    TableView2 table = this.table;
    short fieldOffset = 0;
    if (table.vtableLength > 22) {
      fieldOffset = table.buffer.getShort(table.vtableOffset + 22);
    }

    // 0 is returned for any index when the vector is absent.
    int element = 0;
    if (fieldOffset != 0) {
      ByteBuffer buffer = table.buffer;
      // Example: with the vector starting at byte 200, element 3 is read at 200 + 4 + 3 * 4 = 216.
      int position = fieldOffset + table.tableOffset;
      // Skip the vector's length prefix, then index into its 4-byte elements.
      element = buffer.getInt(position + table.buffer.getInt(position) + 4 + (index << 2));
    }

    return element;
  }

  @Override
  public final int getLength() {
    // Reads the same slot 22 as getElement, but through TableBase's vtableSize, vtableStart and
    // position.
    TableBase table = this.table;
    short fieldOffset = 0;
    if (table.vtableSize > 22) {
      fieldOffset = table.buffer.getShort(table.vtableStart + 22);
    }

    int length = 0;
    if (fieldOffset != 0) {
      int position = fieldOffset + table.position;
      // The slot holds an offset relative to itself; the int at the vector's start is its element
      // count.
      int vectorStart = position + table.buffer.getInt(position);
      length = table.buffer.getInt(vectorStart);
    }

    return length;
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }

  @Override
  public final long getLongValue() {
    TableView2 table = this.table;
    short fieldOffset = 0;
    if (table.vtableLength > 14) {
      fieldOffset = table.buffer.getShort(table.vtableOffset + 14);
    }

    // The long is stored inline in the table, so no relative offset is followed.
    return fieldOffset != 0 ? table.buffer.getLong(fieldOffset + table.tableOffset) : 0L;
  }

  @Override
  public final String getName() {
    TableView2 table = this.table;
    short fieldOffset = 0;
    if (table.vtableLength > 24) {
      fieldOffset = table.buffer.getShort(table.vtableOffset + 24);
    }

    String name = null;
    if (fieldOffset != 0) {
      int position = fieldOffset + table.tableOffset;
      ByteBuffer buffer = table.buffer;
      // Like the vector, the string is reached through a relative offset stored in its slot, and
      // starts with a 4-byte byte length.
      int stringStart = position + buffer.getInt(position);
      int length = buffer.getInt(stringStart);
      // String bytes follow the 4-byte length prefix.
      int dataStart = stringStart + 4;
      // Array-backed buffers decode from the backing array, adding arrayOffset to turn the buffer
      // index into an array index; others decode from the buffer itself.
      name = buffer.hasArray()
          ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + dataStart, length)
          : ByteBufferStrings.fromBuffer(buffer, dataStart, length);
    }

    return name;
  }

  @Override
  public final ByteBuffer getPayload() {
    // Slot 18 is the payload's vtable offset; hasPayload treats a null result from the same call
    // as absent.
    return this.table.getSlotBuffer(18);
  }

  @Override
  public final ByteBuffer getData() {
    return this.table.getSlotBuffer(16);
  }

  @Override
  public final boolean isEnabled() {
    TableView2 table = this.table;
    short fieldOffset = 0;
    if (table.vtableLength > 26) {
      fieldOffset = table.buffer.getShort(table.vtableOffset + 26);
    }

    // Example: a slot of 6 with the table at 100 reads the byte at 106; any non-zero byte is true.
    return fieldOffset != 0 && table.buffer.get(fieldOffset + table.tableOffset) != 0;
  }

  @Override
  public final boolean isActive() {
    TableView2 table = this.table;
    short fieldOffset = 0;
    if (table.vtableLength > 20) {
      fieldOffset = table.buffer.getShort(table.vtableOffset + 20);
    }

    return fieldOffset != 0 && table.buffer.get(fieldOffset + table.tableOffset) != 0;
  }

  @Override
  public final boolean hasPayload() {
    return this.table.getSlotBuffer(18) != null;
  }

  @Override
  public final boolean hasName() {
    TableView2 table = this.table;
    short fieldOffset = 0;
    if (table.vtableLength > 24) {
      fieldOffset = table.buffer.getShort(table.vtableOffset + 24);
    }

    String name = null;
    if (fieldOffset != 0) {
      int position = fieldOffset + table.tableOffset;
      ByteBuffer buffer = table.buffer;
      int stringStart = position + buffer.getInt(position);
      int length = buffer.getInt(stringStart);
      int dataStart = stringStart + 4;
      name = buffer.hasArray()
          ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + dataStart, length)
          : ByteBufferStrings.fromBuffer(buffer, dataStart, length);
    }

    // True whenever the slot is non-zero, including for a zero-length string, since name stays
    // null only when the slot is missing.
    return name != null;
  }
}
