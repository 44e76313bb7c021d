/*
 * Gives read-only access to a table in a ByteBuffer with three optional nested fields, at vtable
 * bytes 4, 6 and 8. Each field is resolved on first use by its own ensure method and cached in a
 * FlagStore field. Every getter has a boolean partner that calls the same ensure method: getRight
 * with isHorizontal, getCenter with isAnimated, and getLeft with isVertical. Equality and hashCode
 * come from the backing buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EnumDefinition extends AbstractTable implements GroupMessageView {
  private final GroupTable table;

  /**
   * Each field is null until resolved, then EmptyLazy.INSTANCE or a LazyHolder. nameList caches
   * byte 4, valueList byte 6 and labelList byte 8.
   */
  private FlagStore nameList;
  private FlagStore valueList;
  private FlagStore labelList;

  public EnumDefinition(GroupTable table) {
    this.table = table;
  }

  // Resolves the nested table at slot 8 once and caches it as present or absent.
  private final void ensureLabels() {
    if (this.labelList == null) {
      GroupTable table = this.table;
      VectorTableRef6 ref = null;
      // A vtable of 8 bytes or fewer, or a zero entry, means the field is absent, and labelList
      // then caches EmptyLazy.INSTANCE.
      short slotOffset = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new VectorTableRef6();
        // The target is pos plus the stored int. For example, pos 200 holding 32 resolves to 232.
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.labelList = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new UintVectorView6(ref));
    }
  }

  private final void ensureNames() {
    if (this.nameList == null) {
      GroupTable table = this.table;
      VectorTableRef4 ref = null;
      // Follows the same steps as ensureLabels but reads byte 4 and builds a UintVectorView4.
      short slotOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new VectorTableRef4();
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.nameList = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new UintVectorView4(ref));
    }
  }

  private final void ensureValues() {
    if (this.valueList == null) {
      GroupTable table = this.table;
      ScalarTableRef6 ref = null;
      // Byte 6 is read into a ScalarTableRef6 and wrapped as a UintScalarView6.
      short slotOffset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new ScalarTableRef6();
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.valueList = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new UintScalarView6(ref));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    EnumDefinition other = (EnumDefinition) obj;
    TableBase a = this.table;
    TableBase b = other.table;
    if (a == b) return true;
    ByteBuffer ab = a.buffer;
    ByteBuffer bb = b.buffer;
    if (ab == null) return bb == null;
    if (bb == null) return false;
    // Tables must sit at the same offset from their buffer's position before the buffers are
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
    // Otherwise ByteBuffer.equals decides by comparing the remaining bytes of both buffers.
    return ab.equals(bb);
  }

  @Override
  public final IndexedIntMessage getLeft() {
    ensureLabels();
    // Returns null when the field at byte 8 is absent.
    return this.labelList.isPresent() ? (IndexedIntMessage) this.labelList.get() : null;
  }

  @Override
  public final CountedIntMessage getRight() {
    ensureNames();
    return this.nameList.isPresent() ? (CountedIntMessage) this.nameList.get() : null;
  }

  @Override
  public final int hashCode() {
    // ByteBuffer.hashCode also depends on the remaining bytes, so it agrees with the buffer-based
    // equals.
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }

  @Override
  public final PairIntMessage getCenter() {
    ensureValues();
    return this.valueList.isPresent() ? (PairIntMessage) this.valueList.get() : null;
  }

  @Override
  public final boolean isVertical() {
    ensureLabels();
    // True exactly when getLeft would return non-null.
    return this.labelList.isPresent();
  }

  @Override
  public final boolean isHorizontal() {
    ensureNames();
    return this.nameList.isPresent();
  }

  @Override
  public final boolean isAnimated() {
    ensureValues();
    return this.valueList.isPresent();
  }
}
