package unnamed;

import java.nio.ByteBuffer;

/**
 * Read-only view over a table in a ByteBuffer. Each getter reads a 2-byte field offset at
 * table.vtableStart plus a slot number. A slot at or past table.vtableSize, or a stored 0, means the field
 * is absent and reads as 0.
 */
public final class UintVectorView6 extends AbstractTable implements IndexedIntMessage {
  private final VectorTableRef6 table;

  public UintVectorView6(VectorTableRef6 table) {
     this.table = table;
  }

  @Override
  public final boolean equals(Object other) {
     boolean result = true;
     // Equal when both share the table or both buffers are null, or, with the tables at the same
     // place, both wrap the same array with the same offset, capacity, position and remaining, or
     // the remaining bytes match. One null buffer makes them unequal.
     if(this != other) {
        if(other != null && this.getClass() == other.getClass()) {
           UintVectorView6 that = (UintVectorView6)other;
           TableBase table = this.table;
           TableBase otherTable = that.table;
           if(table == otherTable) {
              return result;
           }

           ByteBuffer buffer = table.buffer;
           ByteBuffer otherBuffer = otherTable.buffer;
           if(buffer == null) {
              if(otherBuffer == null) {
                 return result;
              }
           } else if(otherBuffer != null) {
              if(table.position - buffer.position() != otherTable.position - otherBuffer.position()) {
                 return false;
              }
              if(buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array() && buffer.arrayOffset() == otherBuffer.arrayOffset() && buffer.capacity() == otherBuffer.capacity() && buffer.position() == otherBuffer.position() && buffer.remaining() == otherBuffer.remaining()) {
                 return result;
              }

              return buffer.equals(otherBuffer);
           }
        }

        result = false;
     }

     return result;
  }

  @Override
  public final int getValueAt(int index) {
     VectorTableRef6 table = this.table;
     int fieldOffset = table.length > 6?table.buffer.getShort(table.start + 6):0;
     long value;
     if(fieldOffset != 0) {
        ByteBuffer buffer = table.buffer;
        // The int at position is relative to position. Example: position 100 holding 20 puts the
        // vector at 120 with its count there, and element 2 at 120 + 4 + 8 = 132. index is not
        // checked against getCount().
        int position = fieldOffset + table.base;
        // Element index of the uint vector, read unsigned
        value = (long)buffer.getInt(position + table.buffer.getInt(position) + 4 + (index << 2)) & 4294967295L;
     } else {
        value = 0L;
     }

     // The mask and cast keep the same 32 bits, so a stored 4294967295 comes back as -1.
     return (int)value;
  }

  @Override
  public final int getCount() {
     TableBase table = this.table;
     int fieldOffset = table.vtableSize > 6?table.buffer.getShort(table.vtableStart + 6):0;
     int count;
     if(fieldOffset != 0) {
        int position = fieldOffset + table.position;
        int vectorStart = position + table.buffer.getInt(position);
        count = table.buffer.getInt(vectorStart);
     } else {
        count = 0;
     }

     return count;
  }

  @Override
  public final int hashCode() {
     // ByteBuffer.hashCode covers only the remaining bytes, as equals does, and changes if the
     // position moves.
     return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }

  @Override
  public final int getOffsetAt(int index) {
     VectorTableRef6 table = this.table;
     // Slot 4 holds a second uint vector, counted by getLength(). getValueAt and getCount read
     // slot 6.
     int fieldOffset = table.length > 4?table.buffer.getShort(table.start + 4):0;
     long value;
     if(fieldOffset != 0) {
        ByteBuffer buffer = table.buffer;
        int position = fieldOffset + table.base;
        value = (long)buffer.getInt(position + table.buffer.getInt(position) + 4 + (index << 2)) & 4294967295L;
     } else {
        value = 0L;
     }

     return (int)value;
  }

  @Override
  public final int getLength() {
     TableBase table = this.table;
     int fieldOffset = table.vtableSize > 4?table.buffer.getShort(table.vtableStart + 4):0;
     int count;
     if(fieldOffset != 0) {
        int position = fieldOffset + table.position;
        int vectorStart = position + table.buffer.getInt(position);
        count = table.buffer.getInt(vectorStart);
     } else {
        count = 0;
     }

     return count;
  }
}
