/*
 * Reads an unsigned-int vector referenced from vtable slot 4 of a table in a ByteBuffer.
 * getItemCount returns the vector's length prefix and getItemAt returns one element, and both give
 * 0 when the field is absent. getItemAt expects an index from 0 to getItemCount()-1. Nothing is
 * cached, and equality and hashing go by the wrapped buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class UintVectorView4 extends AbstractTable implements CountedIntMessage {
  private final VectorTableRef4 table;

  public UintVectorView4(VectorTableRef4 table) {
     this.table = table;
  }

  @Override
  public final boolean equals(Object other) {
     boolean result = true;
     if(this != other) {
        if(other != null && this.getClass() == other.getClass()) {
           UintVectorView4 that = (UintVectorView4)other;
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

              // ByteBuffer.equals compares the remaining bytes, so equal content in distinct
              // buffers counts as equal.
              return buffer.equals(otherBuffer);
           }
        }

        result = false;
     }

     return result;
  }

  @Override
  public final int getItemAt(int index) {
     VectorTableRef4 table = this.table;
     int fieldOffset = table.length > 4?table.buffer.getShort(table.start + 4):0;
     long value;
     if(fieldOffset != 0) {
        ByteBuffer buffer = table.buffer;
        // The stored relative offset leads to the vector's length prefix, 4 skips that prefix, and
        // index << 2 steps 4 bytes per element; position 200 holding 12 with index 3 reads at
        // 200+12+4+12 = 228.
        int position = fieldOffset + table.base;
        // Element index of the uint vector, read unsigned
        value = (long)buffer.getInt(position + table.buffer.getInt(position) + 4 + (index << 2)) & 4294967295L;
     } else {
        value = 0L;
     }

     return (int)value;
  }

  @Override
  public final int getItemCount() {
     TableBase table = this.table;
     int fieldOffset = table.vtableSize > 4?table.buffer.getShort(table.vtableStart + 4):0;
     int count;
     if(fieldOffset != 0) {
        int position = fieldOffset + table.position;
        int vectorStart = position + table.buffer.getInt(position);
        // The first int at the vector start is its element count; an absent field gives 0 instead.
        count = table.buffer.getInt(vectorStart);
     } else {
        count = 0;
     }

     return count;
  }

  @Override
  public final int hashCode() {
     return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}
