/*
 * Gives access to nine slots of a buffer-backed table. Three are child tables (slots 4, 6, 8)
 * returned as ImageRequest2, four are offset vectors (12, 14, 18, 20) returned as ElementSpec, and
 * two are enum-like ints (10, 16) decoded on every call. Child slots are decoded lazily: each
 * getter or has-check calls its load method first, which caches the result in the matching field.
 * Getters return null for absent children.
 */
package unnamed;

public final class LookupTableRecord extends AbstractTable implements LookupTableView {
  /**
   * Vtable entries are read at data.offset, and field values at data.base plus the entry.
   */
  private final ChildRef data;

  /**
   * Each slotN field stays null until loadSlotN runs. It then holds EmptyLazy.EMPTY for an absent
   * slot, or a LazyHolder around the decoded child: IndexedTable views for slots 4, 6 and 8, and
   * OffsetVector views for the rest.
   */
  private FlagStore slot4;

  private FlagStore slot6;

  private FlagStore slot8;

  private FlagStore slot12;

  private FlagStore slot14;

  private FlagStore slot18;

  private FlagStore slot20;

  public LookupTableRecord(ChildRef data) {
    this.data = data;
  }

  /**
   * Loads slot 20 once. A vtable of size 20 or less, or a zero entry, leaves the slot empty.
   */
  private void loadSlot20() {
    if (slot20 == null) {
      ChildRef data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 20 ? data.buffer.getShort(data.offset + 20) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        // Worked example: base 300, slotOff 24 and a stored int 16 put the vector at 340.
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot20 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
    }
  }

  private void loadSlot14() {
    if (slot14 == null) {
      ChildRef data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 14 ? data.buffer.getShort(data.offset + 14) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot14 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
    }
  }

  /**
   * Slots 12, 14, 18 and 20 share this pattern; only the vtable byte and the target field differ.
   */
  private void loadSlot12() {
    if (slot12 == null) {
      ChildRef data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 12 ? data.buffer.getShort(data.offset + 12) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot12 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
    }
  }

  /**
   * Slots 4, 6 and 8 resolve to child tables through ChildRef.init rather than
   * OffsetsBuffer.reset, and are exposed as ImageRequest2.
   */
  private void loadSlot6() {
    if (slot6 == null) {
      ChildRef data = this.data;
      ChildRef outRef = new ChildRef();
      int slotOff = data.size > 6 ? data.buffer.getShort(data.offset + 6) : 0;
      ChildRef childRef = null;
      if (slotOff != 0) {
        outRef.init(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot6 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new IndexedTable(childRef));
    }
  }

  private void loadSlot8() {
    if (slot8 == null) {
      ChildRef data = this.data;
      ChildRef outRef = new ChildRef();
      int slotOff = data.size > 8 ? data.buffer.getShort(data.offset + 8) : 0;
      ChildRef childRef = null;
      if (slotOff != 0) {
        outRef.init(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot8 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new IndexedTable(childRef));
    }
  }

  private void loadSlot4() {
    if (slot4 == null) {
      ChildRef data = this.data;
      ChildRef outRef = new ChildRef();
      int slotOff = data.size > 4 ? data.buffer.getShort(data.offset + 4) : 0;
      ChildRef childRef = null;
      if (slotOff != 0) {
        outRef.init(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot4 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new IndexedTable(childRef));
    }
  }

  private void loadSlot18() {
    if (slot18 == null) {
      ChildRef data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 18 ? data.buffer.getShort(data.offset + 18) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot18 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LookupTableRecord handle = (LookupTableRecord) o;
    // Equality needs either the same handle or equal backing buffers with the base at the same
    // place in their windows. hashCode uses only the buffer.
    return data == handle.data || (data.buffer == null ? handle.data.buffer == null : handle.data.buffer != null && data.base - data.buffer.position() == handle.data.base - handle.data.buffer.position() && data.buffer.equals(handle.data.buffer));
  }

  /**
   * Returns null, not an empty view, when slot 18 is absent; hasSlot18 separates the two cases
   * without a cast.
   */
  @Override
  public ElementSpec getSlot18Element() {
    loadSlot18();
    return slot18.isPresent() ? (ElementSpec) this.slot18.get() : null;
  }

  @Override
  public ElementSpec getSlot20Element() {
    loadSlot20();
    return slot20.isPresent() ? (ElementSpec) this.slot20.get() : null;
  }

  /**
   * Ignores base, so records at different places in one buffer share a hash; equals still
   * separates them by position.
   */
  @Override
  public int hashCode() {
    return data.buffer == null ? 0 : data.buffer.hashCode();
  }

  @Override
  public ElementSpec getSlot14Element() {
    loadSlot14();
    return slot14.isPresent() ? (ElementSpec) this.slot14.get() : null;
  }

  @Override
  public ElementSpec getSlot12Element() {
    loadSlot12();
    return slot12.isPresent() ? (ElementSpec) this.slot12.get() : null;
  }

  /**
   * When present, slot6 holds the IndexedTable built in loadSlot6, which is what this cast relies
   * on.
   */
  @Override
  public ImageRequest2 getSlot6Image() {
    loadSlot6();
    return slot6.isPresent() ? (ImageRequest2) this.slot6.get() : null;
  }

  @Override
  public ImageRequest2 getSlot8Image() {
    loadSlot8();
    return slot8.isPresent() ? (ImageRequest2) this.slot8.get() : null;
  }

  @Override
  public ImageRequest2 getSlot4Image() {
    loadSlot4();
    return slot4.isPresent() ? (ImageRequest2) this.slot4.get() : null;
  }

  /**
   * Calling hasSlot6 also performs the lazy load, so a later getSlot6Image reuses the same holder.
   */
  @Override
  public boolean hasSlot6() {
    loadSlot6();
    return slot6.isPresent();
  }

  @Override
  public boolean hasSlot8() {
    loadSlot8();
    return slot8.isPresent();
  }

  @Override
  public boolean hasSlot4() {
    loadSlot4();
    return slot4.isPresent();
  }

  @Override
  public boolean hasSlot18() {
    loadSlot18();
    return slot18.isPresent();
  }

  @Override
  public boolean hasSlot20() {
    loadSlot20();
    return slot20.isPresent();
  }

  @Override
  public boolean hasSlot14() {
    loadSlot14();
    return slot14.isPresent();
  }

  @Override
  public boolean hasSlot12() {
    loadSlot12();
    return slot12.isPresent();
  }

  /**
   * Slot 16 is read as a 4-byte int. An absent slot gives enumRaw 0 and so returns 1, the same as
   * a stored 0. A stored 7 hits default, sets kind 0, and also returns 1.
   */
  @Override
  public int getFlag16() {
    ChildRef data = this.data;
    int slotOff = data.size > 16 ? data.buffer.getShort(data.offset + 16) : 0;
    int enumRaw = slotOff != 0 ? data.buffer.getInt(data.base + slotOff) : 0;
    // Stored values 0..2 map to 1..3; unknown values fall back to 1.
    int kind;
    switch (enumRaw) {
      default:
        // kind 0 marks an unrecognised stored value and is replaced by 1 on return.
        kind = 0;
        break;
      case 0:
        kind = 1;
        break;
      case 1:
        kind = 2;
        break;
      case 2:
        // As the last case, falling out of the switch here needs no break.
        kind = 3;
    }

    return 0 == kind ? 1 : kind;
  }

  /**
   * Same decoding as getFlag16 but from slot 10; the result is always in 1..3.
   */
  @Override
  public int getFlag10() {
    ChildRef data = this.data;
    int slotOff = data.size > 10 ? data.buffer.getShort(data.offset + 10) : 0;
    int enumRaw = slotOff != 0 ? data.buffer.getInt(data.base + slotOff) : 0;
    // Stored values 0..2 map to 1..3; unknown values fall back to 1.
    int kind;
    switch (enumRaw) {
      default:
        kind = 0;
        break;
      case 0:
        kind = 1;
        break;
      case 1:
        kind = 2;
        break;
      case 2:
        kind = 3;
    }

    return 0 == kind ? 1 : kind;
  }
}
