/*
 * Reads a table in a ByteBuffer as two unsigned ints at vtable slots 6 and 4 and a string at slot
 * 8. Each field is located through a 2-byte offset in the vtable, and the buffer is read again on
 * every call. An absent int reads as 0 and an absent string as null. The string is reached through
 * a stored relative offset to a length-prefixed run of bytes, which ByteBufferStrings decodes.
 * Equality and hashing go by the wrapped buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StringScalarView extends AbstractTable implements StringSource {
  private final StringTableRef table;

  public StringScalarView(StringTableRef table) {
     this.table = table;
  }

  @Override
  public final boolean equals(Object other) {
     // True covers the same instance, the same table and two null buffers; a null or other-class
     // argument, or exactly one null buffer, ends as false.
     boolean result = true;
     if(this != other) {
        if(other != null && this.getClass() == other.getClass()) {
           StringScalarView that = (StringScalarView)other;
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
  public final int getCount1() {
     StringTableRef table = this.table;
     int fieldOffset = table.length > 6?table.buffer.getShort(table.start + 6):0;
     long value;
     if(fieldOffset != 0) {
        // Masking to a long and casting back keeps the stored bits, so 0xFFFFFFFF becomes
        // 4294967295 and then returns as -1; any value above 2^31-1 comes back negative.
        value = (long)table.buffer.getInt(fieldOffset + table.base) & 4294967295L;
     } else {
        value = 0L;
     }

     return (int)value;
  }

  @Override
  public final int getCount0() {
     StringTableRef table = this.table;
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

  @Override
  public final String getMeta() {
     StringTableRef table = this.table;
     int fieldOffset = table.length > 8?table.buffer.getShort(table.start + 8):0;
     String text;
     if(fieldOffset != 0) {
        int position = fieldOffset + table.base;
        ByteBuffer buffer = table.buffer;
        // The stored int is an offset relative to its own position, so position 120 holding 16
        // puts the string's length prefix at 136.
        int stringStart = position + buffer.getInt(position);
        int byteLength = buffer.getInt(stringStart);
        boolean hasArray = buffer.hasArray();
        // String bytes follow the 4-byte length prefix
        int dataStart = stringStart + 4;
        if(hasArray) {
           // Array indices add arrayOffset because the buffer's index 0 sits at that offset within
           // the backing array.
           text = ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + dataStart, byteLength);
        } else {
           text = ByteBufferStrings.fromBuffer(buffer, dataStart, byteLength);
        }
     } else {
        text = null;
     }

     return text;
  }

  /**
   * Decodes the whole string only to test it for null, so it does the same work as getMeta(). An
   * absent slot gives false.
   */
  @Override
  public final boolean isBool0() {
     StringTableRef table = this.table;
     // Same slot lookup and decoding as getMeta, so the two change together if the slot or layout
     // moves.
     int fieldOffset = table.length > 8?table.buffer.getShort(table.start + 8):0;
     String text;
     if(fieldOffset != 0) {
        int position = fieldOffset + table.base;
        ByteBuffer buffer = table.buffer;
        int stringStart = position + buffer.getInt(position);
        int byteLength = buffer.getInt(stringStart);
        boolean hasArray = buffer.hasArray();
        int dataStart = stringStart + 4;
        if(hasArray) {
           text = ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + dataStart, byteLength);
        } else {
           text = ByteBufferStrings.fromBuffer(buffer, dataStart, byteLength);
        }
     } else {
        text = null;
     }

     boolean present;
     if(text != null) {
        present = true;
     } else {
        present = false;
     }

     return present;
  }
}
