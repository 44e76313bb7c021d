/*
 * Exposes a table in a ByteBuffer as a weight and a rank. Each getter looks up its field's 2-byte
 * offset in the vtable, reads the value at the table position plus that offset, and falls back to
 * a default when the field is absent. Nothing is cached, so each call reads the buffer again.
 * Equality and hashing go by the wrapped buffer, not by decoded field values.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EnumScalarView4 extends AbstractTable implements FloatIntMessage {
  private final EnumTableRef table;

  public EnumScalarView4(EnumTableRef table) {
     this.table = table;
  }

  @Override
  public final boolean equals(Object other) {
     // Starts as true so that the same instance, the same table or two null buffers end as equal;
     // a null or other-class argument, or exactly one null buffer, falls through to false.
     boolean result = true;
     if(this != other) {
        if(other != null && this.getClass() == other.getClass()) {
           EnumScalarView4 that = (EnumScalarView4)other;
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

              // ByteBuffer.equals compares the remaining bytes, so distinct buffers with the same
              // content count as equal.
              return buffer.equals(otherBuffer);
           }
        }

        result = false;
     }

     return result;
  }

  @Override
  public final float getWeight() {
     EnumTableRef table = this.table;
     int fieldOffset = table.vtableSize > 4?table.buffer.getShort(table.vtableStart + 4):0;
     float weight;
     if(fieldOffset != 0) {
        // With a field offset of 8 and a table position of 100, the float is read at absolute
        // index 108.
        weight = table.buffer.getFloat(fieldOffset + table.position);
     } else {
        weight = 0.0F;
     }

     return weight;
  }

  @Override
  public final int getRank() {
     EnumTableRef table = this.table;
     int fieldOffset = table.vtableSize > 6?table.buffer.getShort(table.vtableStart + 6):0;
     int rawValue;
     if(fieldOffset != 0) {
        rawValue = table.buffer.getInt(fieldOffset + table.position);
     } else {
        rawValue = 0;
     }

     // Stored values 0..2 map to 1..3; anything else falls back to 1
     int rank;
     switch(rawValue) {
     case 0:
        rank = 1;
        break;
     case 1:
        rank = 2;
        break;
     case 2:
        rank = 3;
        break;
     default:
        rank = 0;
     }

     // An absent field reads as raw 0, so it and a stored 0 both return 1.
     int result;
     if(rank != 0) {
        result = rank;
     } else {
        result = 1;
     }

     return result;
  }

  @Override
  public final int hashCode() {
     return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}
