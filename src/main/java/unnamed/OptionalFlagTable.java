/*
 * Wraps a table in a shared ByteBuffer that carries an enabled flag and one optional nested offset
 * vector. isEnabled reads its byte on every call. hasInner and getInner both go through
 * ensureParsed, which resolves the nested reference once and caches either a holder or the empty
 * marker. Equality is decided by the buffer bytes and the table's position within them.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OptionalFlagTable extends AbstractTable implements OptionalElement {
  private final TableRef table;

  private FlagStore lazyInner;

  public OptionalFlagTable(TableRef table) {
    this.table = table;
  }

  private void ensureParsed() {
    if (lazyInner == null) {
      TableRef table = this.table;
      OffsetsBuffer ref = new OffsetsBuffer();
      // A vtable entry of 0 means the field is absent.
      int offset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
      if (offset != 0) {
        offset = offset + table.position;
        // Follows the stored int from the field's own position to reach the vector.
        ref.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        ref = null;
      }
      lazyInner = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new OffsetVector(ref));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    OptionalFlagTable other = (OptionalFlagTable) obj;
    if (this.table == other.table) return true;
    ByteBuffer b1 = this.table.buffer;
    ByteBuffer b2 = other.table.buffer;
    if (b1 == null) {
      if (b2 != null) return false;
    } else if (b2 == null) {
      return false;
    } else {
      if (this.table.position - b1.position() != other.table.position - b2.position()) return false;
      // Views over the same region of the same array are equal without comparing contents.
      if (b1.hasArray() && b2.hasArray() &&
          b1.array() == b2.array() &&
          b1.arrayOffset() == b2.arrayOffset() &&
          b1.capacity() == b2.capacity() &&
          b1.position() == b2.position() &&
          b1.remaining() == b2.remaining()) {
        return true;
      }
      if (!b1.equals(b2)) return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    ByteBuffer b = this.table.buffer;
    // Hashes the remaining buffer bytes, so equal buffers give equal hashes as equals requires.
    return b.hashCode();
  }

  @Override
  public final boolean isEnabled() {
    TableRef table = this.table;
    int o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    // A missing slot and a stored zero byte both give false.
    return o != 0 && table.buffer.get(o + table.position) != 0;
  }

  @Override
  public final ElementSpec getInner() {
    ensureParsed();
    return (lazyInner.isPresent() ? ((ElementSpec) lazyInner.get()) : null);
  }

  @Override
  public final boolean hasInner() {
    ensureParsed();
    return lazyInner.isPresent();
  }
}
