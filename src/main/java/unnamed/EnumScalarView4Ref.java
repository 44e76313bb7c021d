/*
 * Exposes a table in a ByteBuffer as one enum-coded count read from vtable slot 4. The stored int
 * is decoded to 1..3 on each call, with nothing cached. Equality and hashing go by the wrapped
 * buffer rather than by the decoded value.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EnumScalarView4Ref extends AbstractTable implements NestedTable {
  private final EnumTableRefAlt table;

  public EnumScalarView4Ref(EnumTableRefAlt table) {
     this.table = table;
  }

  @Override
  public final boolean equals(Object other) {
     boolean result = true;
     if(this != other) {
        if(other != null && this.getClass() == other.getClass()) {
           EnumScalarView4Ref that = (EnumScalarView4Ref)other;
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
              // Both tables must sit the same distance past their buffers' positions, or the views
              // differ even if the bytes match.
              if(table.position - buffer.position() != otherTable.position - otherBuffer.position()) {
                 return false;
              }
              // The same array with the same offset, capacity, position and remaining means the
              // remaining bytes are identical, so the byte comparison below is skipped.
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
  public final int getCount0() {
     EnumTableRefAlt table = this.table;
     // A vtable of 4 bytes or fewer has no slot 4, so the field reads as absent and rawValue
     // becomes 0.
     int fieldOffset = table.vtableSize > 4?table.buffer.getShort(table.vtableStart + 4):0;
     int rawValue;
     if(fieldOffset != 0) {
        rawValue = table.buffer.getInt(fieldOffset + table.position);
     } else {
        rawValue = 0;
     }

     // Stored values 0..2 map to 1..3; anything else falls back to 1
     int enumValue;
     switch(rawValue) {
     case 0:
        enumValue = 1;
        break;
     case 1:
        enumValue = 2;
        break;
     case 2:
        enumValue = 3;
        break;
     // For example, raw 5 lands here with enumValue 0, and the check below returns 1; an absent
     // field, read as raw 0, also returns 1.
     default:
        enumValue = 0;
     }

     int result;
     if(enumValue != 0) {
        result = enumValue;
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
