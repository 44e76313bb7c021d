/*
 * Reads a numeric record straight out of a shared ByteBuffer through its vtable, without copying.
 * Scalar getters look up their vtable slot on every call and fall back to 0, 0.0f or false when
 * the slot is absent. The one nested scalar table is wrapped once by ensureParsed and cached, so
 * hasInner and getInner share the result. equals and hashCode compare the underlying buffers, not
 * the decoded fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NumericTable extends AbstractTable implements NumericElement {
  private final NumericStruct table;

  /**
   * Null until ensureParsed first runs. Afterwards it holds either the empty marker or a holder
   * for the nested table, so an absent field is not looked up again.
   */
  private FlagStore lazyInner;

  public NumericTable(NumericStruct table) {
    this.table = table;
  }

  private void ensureParsed() {
    if (lazyInner == null) {
      NumericStruct table = this.table;
      ScalarStruct ref = new ScalarStruct();
      // A vtable entry of 0 means the field is absent.
      int offset = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
      if (offset != 0) {
        // The slot holds an offset relative to the table start, and the field itself stores an int
        // offset relative to its own position. For example, a field at 40 holding 24 points to a
        // nested table at 64.
        offset = offset + table.position;
        ref.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        ref = null;
      }
      lazyInner = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new ScalarTable2(ref));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    NumericTable other = (NumericTable) obj;
    if (this.table == other.table) return true;
    ByteBuffer b1 = this.table.buffer;
    ByteBuffer b2 = other.table.buffer;
    if (b1 == null) {
      if (b2 != null) return false;
    } else if (b2 == null) {
      return false;
    } else {
      // Both tables must sit at the same distance from their buffer's position; ByteBuffer.equals
      // below then compares the remaining bytes.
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
    return b.hashCode();
  }

  @Override
  public final boolean isFlagged() {
    NumericStruct table = this.table;
    int o = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
    // Stored as a byte: any nonzero value counts as set, and an absent slot reads as false.
    return o != 0 && table.buffer.get(o + table.position) != 0;
  }

  @Override
  public final float getScale() {
    NumericStruct table = this.table;
    int o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    return o != 0 ? table.buffer.getFloat(o + table.position) : 0.0f;
  }

  @Override
  public final float getOffset() {
    NumericStruct table = this.table;
    int o = table.vtableSize > 14 ? table.buffer.getShort(table.vtableStart + 14) : 0;
    return o != 0 ? table.buffer.getFloat(o + table.position) : 0.0f;
  }

  @Override
  public final int getCount() {
    NumericStruct table = this.table;
    int o = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
    return o != 0 ? table.buffer.getInt(o + table.position) : 0;
  }

  @Override
  public final int getMode() {
    NumericStruct table = this.table;
    int o = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
    // An absent field passes 0 into ModeMapper.toMode (the stored number's one-based mode, 0 when
    // unknown).
    int mode = ModeMapper.toMode(o != 0 ? table.buffer.getInt(o + table.position) : 0);
    // An unrecognized mode falls back to 1.
    return mode == 0 ? 1 : mode;
  }

  @Override
  public final boolean hasInner() {
    ensureParsed();
    return lazyInner.isPresent();
  }

  @Override
  public final ScalarElement getInner() {
    ensureParsed();
    return (lazyInner.isPresent() ? ((ScalarElement) lazyInner.get()) : null);
  }
}
