package unnamed;

import java.nio.ByteBuffer;

/**
 * Read-only view over a flat binary table. Each accessor reads its field offset from the vtable at
 * vtableStart plus the slot. A slot past vtableSize, or an offset of 0, means the field is absent
 * and the accessor returns its default.
 */
public final class TemplateTable extends ElementMessage implements ConfigMessage2 {
  private final TemplateBuffer table;

  public TemplateTable(TemplateBuffer table) {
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
    // Two tables sharing one FlatTable are equal without any buffer comparison.
    FlatTable table = this.table;
    FlatTable other = ((TemplateTable) o).table;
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
    // ByteBuffer.equals compares the remaining bytes, so equal content in distinct buffers is
    // equal. hashCode is also based on the remaining bytes, which keeps the two consistent.
    return buffer.equals(otherBuffer);
  }

  /** Returns the length of the int vector in field slot 12, or 0 if it is absent. */
  @Override
  public final int getId() {
    FlatTable table = this.table;
    // Field offset from the vtable; 0 means the field is absent.
    short o = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
    if (o != 0) {
      // The field holds an offset relative to its own position, and the vector's first int is its
      // element count. For example, a field at 40 holding 16 puts the count at 56.
      int field = o + table.tablePosition;
      int vectorStart = field + table.buffer.getInt(field);
      return table.buffer.getInt(vectorStart);
    }
    return 0;
  }

  /** Returns the string in field slot 6, or null if it is absent. */
  @Override
  public final String getName() {
    TemplateBuffer table = this.table;
    short o = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
    if (o != 0) {
      int field = o + table.tablePosition;
      ByteBuffer bb = table.buffer;
      // A string is a 4-byte length followed by UTF-8 bytes starting at start + 4.
      int start = field + bb.getInt(field);
      int length = bb.getInt(start);
      int dataStart = start + 4;
      // For an array-backed buffer the index is shifted by arrayOffset. For example, arrayOffset 8
      // and dataStart 60 read from array index 68.
      return bb.hasArray()
          ? ByteBufferStrings.fromArray(bb.array(), bb.arrayOffset() + dataStart, length)
          : ByteBufferStrings.fromBuffer(bb, dataStart, length);
    }
    return null;
  }

  @Override
  public final int hashCode() {
    return table.buffer == null ? 0 : table.buffer.hashCode();
  }

  /** Returns the string in field slot 10, or null if it is absent. */
  @Override
  public final String getTitle() {
    TemplateBuffer table = this.table;
    short o = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
    if (o != 0) {
      int field = o + table.tablePosition;
      ByteBuffer bb = table.buffer;
      int start = field + bb.getInt(field);
      int length = bb.getInt(start);
      int dataStart = start + 4;
      return bb.hasArray()
          ? ByteBufferStrings.fromArray(bb.array(), bb.arrayOffset() + dataStart, length)
          : ByteBufferStrings.fromBuffer(bb, dataStart, length);
    }
    return null;
  }

  /** Returns the string in field slot 4, or null if it is absent. */
  @Override
  public final String getLabel() {
    TemplateBuffer table = this.table;
    short o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    if (o != 0) {
      int field = o + table.tablePosition;
      ByteBuffer bb = table.buffer;
      int start = field + bb.getInt(field);
      int length = bb.getInt(start);
      int dataStart = start + 4;
      return bb.hasArray()
          ? ByteBufferStrings.fromArray(bb.array(), bb.arrayOffset() + dataStart, length)
          : ByteBufferStrings.fromBuffer(bb, dataStart, length);
    }
    return null;
  }

  /** Returns whether the boolean in field slot 14 is set. */
  @Override
  public final boolean isActive() {
    TemplateBuffer table = this.table;
    short o = table.vtableSize > 14 ? table.buffer.getShort(table.vtableStart + 14) : 0;
    // True only when slot 14 is present and its byte is nonzero.
    return o != 0 && table.buffer.get(o + table.tablePosition) != 0;
  }

  /** Returns whether the string in field slot 10 is present. */
  @Override
  public final boolean isHidden() {
    TemplateBuffer table = this.table;
    // Uses the same slot as getTitle. The result is true exactly when that string is present.
    short o = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
    String value;
    if (o != 0) {
      int field = o + table.tablePosition;
      ByteBuffer bb = table.buffer;
      int start = field + bb.getInt(field);
      int length = bb.getInt(start);
      int dataStart = start + 4;
      value = bb.hasArray()
          ? ByteBufferStrings.fromArray(bb.array(), bb.arrayOffset() + dataStart, length)
          : ByteBufferStrings.fromBuffer(bb, dataStart, length);
    } else {
      value = null;
    }
    return value != null;
  }

  /** Returns whether field slot 14 is present. */
  @Override
  public final boolean isLocked() {
    FlatTable table = this.table;
    // True when slot 14 is present even if its byte is 0, unlike isActive.
    return table.vtableSize > 14 && table.buffer.getShort(table.vtableStart + 14) != 0;
  }

  /** Returns the value in field slot 16, with 1 in place of an unknown value. */
  @Override
  public final int getPriority() {
    TemplateBuffer table = this.table;
    short o = table.vtableSize > 16 ? table.buffer.getShort(table.vtableStart + 16) : 0;
    // An absent field is read as 0 before remapping, and a remapped 0 is reported as 1.
    int value = ValueRemapper3.toOneBased(o != 0 ? table.buffer.getInt(o + table.tablePosition) : 0);
    return value == 0 ? 1 : value;
  }

  /** Returns the element at {@code j} of the int vector in field slot 12. */
  @Override
  public final int getItem(int j) {
    TemplateBuffer table = this.table;
    short o = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
    int raw = 0;
    if (o != 0) {
      ByteBuffer bb = table.buffer;
      int field = o + table.tablePosition;
      // Element j is at vector start + 4 + 4*j, so j = 2 reads at +12. j must lie in [0, getId()),
      // and no bounds check is made here.
      raw = bb.getInt(field + table.buffer.getInt(field) + 4 + (j << 2));
    }
    // An absent vector gives a raw 0, which is remapped like a stored value.
    int value = ValueRemapper32.toOneBased(raw);
    return value == 0 ? 1 : value;
  }
}
