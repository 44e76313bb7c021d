/*
 * Reads two unsigned 32-bit fields from a table in a ByteBuffer: getFirst reads vtable slot 6 and
 * getSecond reads slot 4. Each returns 0 when its field is absent. Reads are redone on every call,
 * and equality and hashing go by the wrapped buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class UintScalarView6 extends AbstractTable implements PairIntMessage {
  private final ScalarTableRef6 table;

  public UintScalarView6(ScalarTableRef6 table) {
     this.table = table;
  }

  @Override
  public final boolean equals(Object other) {
     boolean result = true;
     if(this != other) {
        if(other != null && this.getClass() == other.getClass()) {
           UintScalarView6 that = (UintScalarView6)other;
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
              // Tables at different distances past their buffers' positions are unequal without
              // any byte comparison.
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
  public final int getFirst() {
     ScalarTableRef6 table = this.table;
     // A vtable of 6 bytes or fewer lacks slot 6, so the field reads as 0.
     int fieldOffset = table.length > 6?table.buffer.getShort(table.start + 6):0;
     long value;
     if(fieldOffset != 0) {
        // The mask gives the unsigned value, but the int cast restores the same bits, so a stored
        // 3000000000 returns -1294967296.
        value = (long)table.buffer.getInt(fieldOffset + table.base) & 4294967295L;
     } else {
        value = 0L;
     }

     return (int)value;
  }

  @Override
  public final int getSecond() {
     ScalarTableRef6 table = this.table;
     // Slot 4 comes before slot 6 in the vtable, even though getSecond returns it.
     int fieldOffset = table.length > 4?table.buffer.getShort(table.start + 4):0;
     long value;
     if(fieldOffset != 0) {
        value = (long)table.buffer.getInt(fieldOffset + table.base) & 4294967295L;
     } else {
        value = 0L;
     }

     return (int)value;
  }

  @Override
  public final int hashCode() {
     return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}
