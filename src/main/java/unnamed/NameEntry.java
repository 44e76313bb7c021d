/*
 * Reads an optional string field at vtable slot 4 of a flat table. The slot gives the field's
 * offset from the table position, the int stored there is a relative offset to the string, and a
 * length word precedes the string's bytes. Decoding goes through ByteBufferStrings, straight from
 * the backing array when the buffer has one. hasName repeats the full decode that getName does and
 * tests the result for null. hashCode and equals work over the table's buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NameEntry extends AbstractTable implements NamedDecl {
  private final NameEntryRecord table;

  public NameEntry(NameEntryRecord table) {
    this.table = table;
  }

  @Override
public final boolean hasName() {
    int n = (this.table).vtableSize;
    String string = null;
    // The slot lies past the vtable when vtableSize is 4 or less, and the name then counts as
    // absent.
    int n3 = n > 4 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 4)) : 0;
    if (n3 != 0) {
      n3 += (this.table).position;
      // The string's byte length precedes its bytes.
      int n4 = n3 + (this.table).buffer.getInt(n3);
      int n5 = (this.table).buffer.getInt(n4);
      // Skips the 4-byte length so the index points at the first byte; if the field at 40 holds
      // 12, the length sits at 52 and the bytes start at 56.
      n4 += 4;
      // Buffer indexes are relative to the array's start within the buffer, hence adding
      // arrayOffset on the array path.
      string = ((this.table).buffer.hasArray() ? ByteBufferStrings.fromArray((this.table).buffer.array(), ((this.table).buffer.arrayOffset() + n4), n5) : ByteBufferStrings.fromBuffer((this.table).buffer, n4, n5));
    }
    // This decodes the whole string only to test it, so it costs as much as getName.
    return string != null;
  }

  @Override
public final String getName() {
    int n = (this.table).vtableSize;
    String string = null;
    int n5 = n > 4 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 4)) : 0;
    if (n5 != 0) {
      n5 += (this.table).position;
      int n6 = n5 + (this.table).buffer.getInt(n5);
      int n7 = (this.table).buffer.getInt(n6);
      n6 += 4;
      string = ((this.table).buffer.hasArray() ? ByteBufferStrings.fromArray((this.table).buffer.array(), ((this.table).buffer.arrayOffset() + n6), n7) : ByteBufferStrings.fromBuffer((this.table).buffer, n6, n7));
    }
    // Null when the slot is unset or outside the vtable.
    return string;
  }

  @Override
public final int hashCode() {
    return (this.table).buffer == null ? 0 : (this.table).buffer.hashCode();
  }

  @Override
public final boolean equals(Object object) {
    boolean bl = true;
    if (this == object) return bl;
    if (object == null || getClass() != object.getClass()) return false;
    NameEntry object2 = (NameEntry)object;
    if (this.table == object2.table) {
      return true;
    }
    // Equality follows the buffer's remaining bytes and the table's place in them; hash the bytes.
    ByteBuffer byteBuffer = (this.table).buffer;
    ByteBuffer byteBuffer2 = (object2.table).buffer;
    if (byteBuffer == null) {
      if (byteBuffer2 != null) return false;
      return true;
    }
    if (byteBuffer2 == null) return false;
    if ((this.table).position - byteBuffer.position() != (object2.table).position - byteBuffer2.position()) return false;
    // Views of the same backing array and window are equal without comparing bytes.
    if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
      return true;
    }
    return byteBuffer.equals(byteBuffer2);
  }
}
