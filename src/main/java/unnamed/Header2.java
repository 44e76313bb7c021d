/*
 * Reads two scalar fields from a flat table held in a HeaderRecord: getFlags returns the 32-bit
 * word at vtable slot 4, and getCount passes the int at slot 6 through HeaderKinds.fromValue. Each
 * read first looks up the field's offset in the vtable and uses a default when the vtable is too
 * short or the slot holds 0. hashCode and equals work over the table's backing buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Header2 extends AbstractTable implements FontTable {
  private final HeaderRecord table;

  public Header2(HeaderRecord table) {
    this.table = table;
  }

  @Override
public final int getFlags() {
    // A slot at byte 4 exists only when vtableSize exceeds 4; otherwise the field counts as absent
    // and the flags stay 0.
    int n4 = (this.table).vtableSize;
    long l = 0;
    int n5 = n4 > 4 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 4)) : 0;
    if (n5 != 0) {
      // The mask reads the word as unsigned, but the int cast on return keeps only the low 32
      // bits, so stored bits 0xFFFFFFFF come back as -1.
      l = (this.table).buffer.getInt(n5 + (this.table).position) & 0xffffffffL;
    }
    return (int)l;
  }

  @Override
public final int getCount() {
    int n4 = (this.table).vtableSize;
    int n5 = 0;
    int n6 = n4 > 6 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 6)) : 0;
    // An absent field sends 0 through fromValue rather than skipping the mapping.
    n6 = HeaderKinds.fromValue(n6 != 0 ? (this.table).buffer.getInt(n6 + (this.table).position) : n5);
    // A 0 from fromValue is replaced by 1, so getCount never returns 0.
    return n6 == 0 ? 1 : n6;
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
    Header2 object2 = (Header2)object;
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
    // The tables must sit at the same distance from their buffers' positions; equal bytes at
    // different offsets are unequal.
    if ((this.table).position - byteBuffer.position() != (object2.table).position - byteBuffer2.position()) return false;
    // Views of the same backing array and window are equal without comparing bytes.
    if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
      return true;
    }
    return byteBuffer.equals(byteBuffer2);
  }
}
