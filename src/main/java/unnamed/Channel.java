package unnamed;

import java.nio.ByteBuffer;

/**
 * View over a ChannelRecord with a kind code at slot 4 and two optional nested tables: second at
 * slot 6 and first at slot 8.
 */
public final class Channel extends AbstractTable implements Operand {
  private final ChannelRecord table;
  private FlagStore first;
  private FlagStore second;

  public Channel(ChannelRecord table) {
    this.table = table;
  }

  @Override
public final ElementSpec getFirst() {
    this.ensureFirst();
    return this.first.isPresent() ? (ElementSpec)this.first.get() : null;
  }

  // Lazily wraps the nested table at vtable slot 8, if present.
  private void ensureFirst() {
    if (first == null) {
      // Both operands use the OffsetsBuffer record and are exposed as OffsetVector; each is cached
      // after the first read.
      OffsetsBuffer record = new OffsetsBuffer();
      int offset = table.vtableSize > 8 ? (int)(table.buffer.getShort(table.vtableStart + 8)) : 0;
      if (offset != 0) {
        offset += table.position;
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        record = null;
      }
      if (record == null) {
        first = EmptyLazy.INSTANCE;
      } else {
        OffsetVector obj = new OffsetVector(record);
        first = new LazyHolder(obj);
      }
    }
  }

  @Override
public final ElementSpec getSecond() {
    this.ensureSecond();
    return this.second.isPresent() ? (ElementSpec)this.second.get() : null;
  }

  // Lazily wraps the nested table at vtable slot 6, if present.
  private void ensureSecond() {
    if (second == null) {
      OffsetsBuffer record = new OffsetsBuffer();
      int offset = table.vtableSize > 6 ? (int)(table.buffer.getShort(table.vtableStart + 6)) : 0;
      if (offset != 0) {
        offset += table.position;
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        record = null;
      }
      if (record == null) {
        second = EmptyLazy.INSTANCE;
      } else {
        OffsetVector obj = new OffsetVector(record);
        second = new LazyHolder(obj);
      }
    }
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
    Channel object2 = (Channel)object;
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

  @Override
public final boolean hasFirst() {
    // Forces the lazy load so hasFirst and getFirst share one cached holder.
    this.ensureFirst();
    return this.first.isPresent();
  }

  @Override
public final boolean hasSecond() {
    this.ensureSecond();
    return this.second.isPresent();
  }

  @Override
public final int getKind() {
    int n4 = (this.table).vtableSize;
    int n5 = n4 > 4 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 4)) : 0;
    // A stored code of 0, 1 or 2 maps to 1, 2 or 3. An absent field reads as 0 and so yields 1.
    int n3 = n5 != 0 ? (this.table).buffer.getInt(n5 + (this.table).position) : 0;
    if (n3 == 0) {
      return 1;
    }
    if (n3 == 1) {
      return 2;
    }
    // Unknown stored values fall back to the first kind.
    if (n3 != 2) return 1;
    return 3;
  }
}
