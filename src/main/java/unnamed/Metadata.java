package unnamed;

import java.nio.ByteBuffer;

/**
 * View over a MetadataRecord with no field accessors of its own; it only defines identity.
 */
public final class Metadata extends AbstractTable implements Classifier {
  private final MetadataRecord table;

  public Metadata(MetadataRecord table) {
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
    if (object == null || getClass() != object.getClass()) return false;
    Metadata object2 = (Metadata)object;
    if (this.table == object2.table) {
      return true;
    }
    // Equality follows the buffer's remaining bytes and the table's place in them, so distinct
    // tables sharing one buffer differ. Hash follows the bytes alone.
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
