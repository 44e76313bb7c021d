/*
 * Gives read-only access to one table stored in a ByteBuffer, locating each field through the
 * table's vtable. The row and column getters re-read the buffer on every call. The three nested
 * fields are looked up once by their ensure method and then cached. Each nested getter and its
 * boolean partner call the same ensure method, so the boolean is true exactly when the getter
 * returns non-null. Equality and hashCode come from the backing buffer, not from decoded field
 * values.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CompositeDefinition extends AbstractTable implements LayoutMessage {
  private final LayoutTable table;

  /**
   * These three fields stay null until their ensure method first runs. After that, each holds
   * EmptyLazy.INSTANCE for an absent field or a LazyHolder around the view, so the vtable is
   * consulted only once per field.
   */
  private FlagStore secondaryItems;
  private FlagStore primaryItems;
  private FlagStore tertiaryItems;

  public CompositeDefinition(LayoutTable table) {
    this.table = table;
  }

  // Resolves the nested table at slot 10 once and caches it as present or absent.
  private final void ensurePrimary() {
    if (this.primaryItems == null) {
      LayoutTable table = this.table;
      OffsetsBuffer ref = null;
      // vtableSize > 10 means the vtable is long enough to hold the two-byte entry at byte 10. A
      // shorter vtable and a zero entry both mean the field is absent.
      short slotOffset = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new OffsetsBuffer();
        // The int stored at the field is an offset relative to its own position. For example, pos
        // 120 holding 48 puts the nested table at 168.
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.primaryItems = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new OffsetVector(ref));
    }
  }

  private final void ensureSecondary() {
    if (this.secondaryItems == null) {
      LayoutTable table = this.table;
      OffsetsBuffer ref = null;
      short slotOffset = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new OffsetsBuffer();
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.secondaryItems = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new OffsetVector(ref));
    }
  }

  private final void ensureTertiary() {
    if (this.tertiaryItems == null) {
      LayoutTable table = this.table;
      TableBase ref = null;
      short slotOffset = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new TableBase();
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.tertiaryItems = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new AlignmentView(ref));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    CompositeDefinition other = (CompositeDefinition) obj;
    TableBase a = this.table;
    TableBase b = other.table;
    // Equality depends on the backing buffers and on where the table sits in them.
    if (a == b) return true;
    ByteBuffer ab = a.buffer;
    ByteBuffer bb = b.buffer;
    if (ab == null) return bb == null;
    if (bb == null) return false;
    // Positions are compared relative to each buffer's own position. For example, a table at 40 in
    // a buffer positioned at 0 and one at 56 in a buffer positioned at 16 both give 40, so the
    // check passes.
    if (a.position - ab.position() != b.position - bb.position()) return false;
    // Two heap buffers over the same array with the same window are equal without comparing any
    // bytes.
    if (ab.hasArray() && bb.hasArray()) {
      if (ab.array() == bb.array()
          && ab.arrayOffset() == bb.arrayOffset()
          && ab.capacity() == bb.capacity()
          && ab.position() == bb.position()
          && ab.remaining() == bb.remaining()) {
        return true;
      }
    }
    return ab.equals(bb);
  }

  @Override
  public final int getRow() {
    LayoutTable table = this.table;
    short slotOffset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
    // The cast back to int keeps all 32 bits, so the result equals the stored int as read. An
    // absent field gives 0.
    return (int) (slotOffset != 0 ? table.buffer.getInt(slotOffset + table.base) & 0xFFFFFFFFL : 0L);
  }

  @Override
  public final int getColumn() {
    LayoutTable table = this.table;
    short slotOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    return (int) (slotOffset != 0 ? table.buffer.getInt(slotOffset + table.base) & 0xFFFFFFFFL : 0L);
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }

  @Override
  public final ElementSpec getOrigin() {
    ensurePrimary();
    return this.primaryItems.isPresent() ? (ElementSpec) this.primaryItems.get() : null;
  }

  @Override
  public final ElementSpec getSize() {
    ensureSecondary();
    return this.secondaryItems.isPresent() ? (ElementSpec) this.secondaryItems.get() : null;
  }

  @Override
  public final Alignment getAlignment() {
    ensureTertiary();
    return this.tertiaryItems.isPresent() ? (Alignment) this.tertiaryItems.get() : null;
  }

  @Override
  public final boolean isStretched() {
    // Tests only the vtable entry at byte 6, the same entry getRow reads, without reading the
    // value.
    return table.vtableSize > 6 && table.buffer.getShort(table.vtableStart + 6) != 0;
  }

  @Override
  public final boolean isWrapped() {
    ensurePrimary();
    return this.primaryItems.isPresent();
  }

  @Override
  public final boolean isFixed() {
    ensureSecondary();
    return this.secondaryItems.isPresent();
  }

  @Override
  public final boolean isCentered() {
    ensureTertiary();
    return this.tertiaryItems.isPresent();
  }
}
