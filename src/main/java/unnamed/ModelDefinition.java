/*
 * Gives read-only access to a large table in a ByteBuffer, reading each field through the table's
 * vtable. Scalar getters re-read the buffer on every call and map an absent field to a default.
 * Only the nested field at byte 28 is cached, by loadChildren. Six vector fields each pair a
 * length getter with an indexed getter on the same vtable entry: 20 for getLength and getItem, 12
 * for getStart and getBlock, 26 for getEnd and getSegment, 32 for getStep and getRecord, 30 for
 * getLimit and getSlice, and 14 for getCount and getNode. The hasSlot methods test vtable entries
 * only.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ModelDefinition extends AbstractTable implements ShapeView {
  /**
   * Supplies the buffer, vtable and base for every read in this class.
   */
  private final PairStruct table;

  /**
   * Null until loadChildren first runs, then EmptyLazy.INSTANCE or a LazyHolder around an
   * EnumScalarView4.
   */
  private FlagStore childList;

  public ModelDefinition(PairStruct table) {
    this.table = table;
  }

  // Resolves the nested table at slot 28 once and caches it as present or absent.
  private final void loadChildren() {
    if (this.childList == null) {
      PairStruct table = this.table;
      EnumTableRef ref = null;
      short slotOffset = table.vtableSize > 28 ? table.buffer.getShort(table.vtableStart + 28) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new EnumTableRef();
        // The nested table's offset is pos plus the relative int stored there.
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.childList = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new EnumScalarView4(ref));
    }
  }

  @Override
  public final boolean hasChildren() {
    loadChildren();
    return this.childList.isPresent();
  }

  @Override
  public final boolean hasSlot6() {
    // Uses the same entry that getWeight reads. It is true whenever that entry is present,
    // whatever float is stored.
    return table.vtableSize > 6 && table.buffer.getShort(table.vtableStart + 6) != 0;
  }

  @Override
  public final boolean hasSlot34() {
    // Tests the entry read by getKind, so it tells a stored value apart from the defaulted 1.
    return table.vtableSize > 34 && table.buffer.getShort(table.vtableStart + 34) != 0;
  }

  @Override
  public final boolean hasSlot24() {
    // Tests the entry read by getPadding.
    return table.vtableSize > 24 && table.buffer.getShort(table.vtableStart + 24) != 0;
  }

  @Override
  public final int getRank() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
    // An absent field reads as 0 before decoding.
    int value = slotOffset != 0 ? table.buffer.getInt(slotOffset + table.base) : 0;
    value = BitUtils.decode(value);
    // A decoded 0 becomes 1, so getRank never returns 0.
    if (value == 0) value = 1;
    return value;
  }

  // Maps the stored value 0..2 to 1..3; a missing field also yields 1, unknown values fall back to 1.
  @Override
  public final int getKind() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 34 ? table.buffer.getShort(table.vtableStart + 34) : 0;
    int value = slotOffset != 0 ? table.buffer.getInt(slotOffset + table.base) : 0;
    int result;
    switch (value) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      default:
        result = 0;
    }
    // Only the default branch yields 0 here, so the method returns 1, 2 or 3 and nothing else.
    if (result == 0) result = 1;
    return result;
  }

  @Override
  public final int getAlignment() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
    int value = slotOffset != 0 ? table.buffer.getInt(slotOffset + table.base) : 0;
    // Uses the same decode and 0-to-1 step as getRank, on vtable byte 8. hasSlot8 shows whether
    // the field was stored at all.
    value = BitUtils.decode(value);
    if (value == 0) value = 1;
    return value;
  }

  @Override
  public final int getPadding() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 24 ? table.buffer.getShort(table.vtableStart + 24) : 0;
    int value = slotOffset != 0 ? table.buffer.getInt(slotOffset + table.base) : 0;
    // Reads byte 24 the same way, and hasSlot24 tests that entry.
    value = BitUtils.decode(value);
    if (value == 0) value = 1;
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    ModelDefinition other = (ModelDefinition) obj;
    TableBase a = this.table;
    TableBase b = other.table;
    // Equality depends on the backing buffers and the table's place in them, not on the vtable.
    if (a == b) return true;
    ByteBuffer ab = a.buffer;
    ByteBuffer bb = b.buffer;
    if (ab == null) return bb == null;
    if (bb == null) return false;
    // Both tables must sit at the same offset from their buffer's position before the buffers are
    // compared.
    if (a.position - ab.position() != b.position - bb.position()) return false;
    if (ab.hasArray() && bb.hasArray()) {
      if (ab.array() == bb.array()
          && ab.arrayOffset() == bb.arrayOffset()
          && ab.capacity() == bb.capacity()
          && ab.position() == bb.position()
          && ab.remaining() == bb.remaining()) {
        return true;
      }
    }
    // Otherwise ByteBuffer.equals compares the remaining bytes.
    return ab.equals(bb);
  }

  @Override
  public final float getWeight() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
    if (slotOffset != 0) {
      int offset = slotOffset + table.base;
      // Reads the raw four-byte float at the field. An absent field gives 0.0F.
      return table.buffer.getFloat(offset);
    }
    return 0.0F;
  }

  @Override
  public final int getLength() {
    TableBase table = this.table;
    short slotOffset = table.vtableSize > 20 ? table.buffer.getShort(table.vtableStart + 20) : 0;
    int len = 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.position;
      // The field holds a relative offset to a vector whose first int is its length. For example,
      // pos 60 holding 20 puts the vector at 80, and the length is the int at 80.
      int off = pos + table.buffer.getInt(pos);
      len = table.buffer.getInt(off);
    }
    // Zero when the vector field is absent.
    return len;
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }

  @Override
  public final int getStart() {
    TableBase table = this.table;
    // Reads the length of the vector at byte 12, the one getBlock indexes.
    short slotOffset = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
    int len = 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.position;
      int off = pos + table.buffer.getInt(pos);
      len = table.buffer.getInt(off);
    }
    return len;
  }

  @Override
  public final int getEnd() {
    TableBase table = this.table;
    // Reads the length of the vector at byte 26 that getSegment indexes.
    short slotOffset = table.vtableSize > 26 ? table.buffer.getShort(table.vtableStart + 26) : 0;
    int len = 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.position;
      int off = pos + table.buffer.getInt(pos);
      len = table.buffer.getInt(off);
    }
    return len;
  }

  @Override
  public final int getStep() {
    TableBase table = this.table;
    // Reads the length of the vector at byte 32 that getRecord indexes.
    short slotOffset = table.vtableSize > 32 ? table.buffer.getShort(table.vtableStart + 32) : 0;
    int len = 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.position;
      int off = pos + table.buffer.getInt(pos);
      len = table.buffer.getInt(off);
    }
    return len;
  }

  @Override
  public final int getLimit() {
    TableBase table = this.table;
    // Reads the length of the vector at byte 30 that getSlice indexes.
    short slotOffset = table.vtableSize > 30 ? table.buffer.getShort(table.vtableStart + 30) : 0;
    int len = 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.position;
      int off = pos + table.buffer.getInt(pos);
      len = table.buffer.getInt(off);
    }
    return len;
  }

  @Override
  public final int getCount() {
    TableBase table = this.table;
    // Reads the length of the vector at byte 14 that getNode indexes.
    short slotOffset = table.vtableSize > 14 ? table.buffer.getShort(table.vtableStart + 14) : 0;
    int len = 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.position;
      int off = pos + table.buffer.getInt(pos);
      len = table.buffer.getInt(off);
    }
    return len;
  }

  @Override
  public final SizeMessage getItem(int i) {
    CountTable ref = null;
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 20 ? table.buffer.getShort(table.vtableStart + 20) : 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int vec = pos + table.buffer.getInt(pos);
      ref = new CountTable();
      // Element i sits at vec + 4 + 4*i, where the 4 skips the length prefix, and it holds an
      // offset relative to itself. For example, with vec 100 and i 2 the slot is at 112, and a
      // stored 40 puts the table at 152.
      ref.assign(vec + 4 + (i << 2) + table.buffer.getInt(vec + 4 + (i << 2)), table.buffer);
    }
    // This is thrown only when the vector field is absent. i is not compared with getLength, so
    // callers must keep 0 <= i < getLength().
    if (ref == null) throw new IndexOutOfBoundsException();
    return new CountRecord(ref);
  }

  @Override
  public final LayoutMessage getBlock(int i) {
    LayoutTable ref = null;
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int vec = pos + table.buffer.getInt(pos);
      ref = new LayoutTable();
      // Uses the same addressing as getItem on the vector at byte 12, and wraps the result as a
      // CompositeDefinition.
      ref.assign(vec + 4 + (i << 2) + table.buffer.getInt(vec + 4 + (i << 2)), table.buffer);
    }
    if (ref == null) throw new IndexOutOfBoundsException();
    return new CompositeDefinition(ref);
  }

  @Override
  public final ItemListMessage getSegment(int i) {
    ItemListTable ref = null;
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 26 ? table.buffer.getShort(table.vtableStart + 26) : 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int vec = pos + table.buffer.getInt(pos);
      ref = new ItemListTable();
      // Uses the same addressing on the vector at byte 26, and wraps the result as a
      // ConstantDefinition.
      ref.assign(vec + 4 + (i << 2) + table.buffer.getInt(vec + 4 + (i << 2)), table.buffer);
    }
    if (ref == null) throw new IndexOutOfBoundsException();
    return new ConstantDefinition(ref);
  }

  @Override
  public final FloatIntMessage getChildren() {
    loadChildren();
    // Returns null when byte 28 is absent, which is exactly when hasChildren returns false.
    return this.childList.isPresent() ? (FloatIntMessage) this.childList.get() : null;
  }

  @Override
  public final StringSource getRecord(int i) {
    StringSourceTable ref = null;
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 32 ? table.buffer.getShort(table.vtableStart + 32) : 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int vec = pos + table.buffer.getInt(pos);
      ref = new StringSourceTable();
      // Uses the same element addressing on the vector at byte 32.
      ref.assign(vec + 4 + (i << 2) + table.buffer.getInt(vec + 4 + (i << 2)), table.buffer);
    }
    if (ref == null) throw new IndexOutOfBoundsException();
    return new StringScalarView(ref);
  }

  @Override
  public final NestedSource getSlice(int i) {
    TableBase ref = null;
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 30 ? table.buffer.getShort(table.vtableStart + 30) : 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int vec = pos + table.buffer.getInt(pos);
      ref = new TableBase();
      // Uses the same element addressing on the vector at byte 30.
      ref.assign(vec + 4 + (i << 2) + table.buffer.getInt(vec + 4 + (i << 2)), table.buffer);
    }
    if (ref == null) throw new IndexOutOfBoundsException();
    return new NestedTableView(ref);
  }

  @Override
  public final FontHeader getNode(int i) {
    TableData ref = null;
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 14 ? table.buffer.getShort(table.vtableStart + 14) : 0;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int vec = pos + table.buffer.getInt(pos);
      ref = new TableData();
      // Uses the same element addressing on the vector at byte 14.
      ref.assign(vec + 4 + (i << 2) + table.buffer.getInt(vec + 4 + (i << 2)), table.buffer);
    }
    if (ref == null) throw new IndexOutOfBoundsException();
    return new FontHeaderTable(ref);
  }

  @Override
  public final String getName() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    String value = null;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int off = pos + table.buffer.getInt(pos);
      // A string is stored as a length int followed by its bytes, which start at off + 4.
      int len = table.buffer.getInt(off);
      // A heap buffer is read through its backing array, which needs arrayOffset added. Other
      // buffers are read through the buffer itself.
      value = table.buffer.hasArray()
          ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + off + 4, len)
          : ByteBufferStrings.fromBuffer(table.buffer, off + 4, len);
    }
    return value;
  }

  @Override
  public final boolean isUnset() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 22 ? table.buffer.getShort(table.vtableStart + 22) : 0;
    // Defaults to true: an absent field and any non-zero byte both give true, and only a stored 0
    // gives false.
    return slotOffset == 0 || table.buffer.get(slotOffset + table.base) != 0;
  }

  @Override
  public final boolean hasSlot8() {
    return table.vtableSize > 8 && table.buffer.getShort(table.vtableStart + 8) != 0;
  }

  @Override
  public final boolean hasSlot22() {
    return table.vtableSize > 22 && table.buffer.getShort(table.vtableStart + 22) != 0;
  }

  @Override
  public final boolean hasName() {
    PairStruct table = this.table;
    short slotOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    String value = null;
    if (slotOffset != 0) {
      int pos = slotOffset + table.base;
      int off = pos + table.buffer.getInt(pos);
      int len = table.buffer.getInt(off);
      value = table.buffer.hasArray()
          ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + off + 4, len)
          : ByteBufferStrings.fromBuffer(table.buffer, off + 4, len);
    }
    // Decodes the string the same way getName does and reports whether it is non-null, so an
    // absent byte-4 entry gives false.
    return value != null;
  }

  @Override
  public final boolean hasSlot10() {
    // Tests the entry that getRank reads.
    return table.vtableSize > 10 && table.buffer.getShort(table.vtableStart + 10) != 0;
  }
}
