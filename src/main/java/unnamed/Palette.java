/*
 * Wraps a GlyphRef table, handing it to the BaseHashedTable constructor and keeping the same
 * reference for its own hashCode and equals, which compare the table's buffer and its offset
 * within it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Palette extends BaseHashedTable implements Configuration {
  private final GlyphRef table;

  public Palette(GlyphRef table) {
    // The superclass receives the same table reference that is stored below.
    super(table);
    this.table = table;
  }

  @Override
public final int hashCode() {
    return (this.table).buffer == null ? 0 : (this.table).buffer.hashCode();
  }

  @Override
public final boolean equals(Object object) {
    boolean bl = true;
    if (this == object) return bl;
    // The exact-class test means a Palette never equals another BaseHashedTable subclass, even
    // over the same table.
    if (object == null || getClass() != object.getClass()) return false;
    Palette object2 = (Palette)object;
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
    // Equal bytes at a different distance from the buffer position make the tables unequal.
    if ((this.table).position - byteBuffer.position() != (object2.table).position - byteBuffer2.position()) return false;
    // Views of the same backing array and window are equal without comparing bytes.
    if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
      return true;
    }
    return byteBuffer.equals(byteBuffer2);
  }
}
