/*
 * Reads a buffer-backed table holding two child ScalarRecords (slots 4 and 6), three offset
 * vectors (slots 8, 10, 12) and an int (slot 14). Child slots load lazily: each getter or
 * has-check runs its load method, which resolves the slot once, stores an empty marker or a
 * holder, and then reads that cached field. Getters return null for absent children, and equality
 * and hashing follow the backing buffer.
 */
package unnamed;

public final class ScriptRecord extends AbstractTable implements ScriptView {
  private final ScalarRef data;

  /**
   * Each slotN field is null before loadSlotN runs, then holds EmptyLazy.EMPTY or a LazyHolder.
   * Slots 4 and 6 wrap ScalarRecord; slots 8, 10 and 12 wrap OffsetVector.
   */
  private FlagStore slot4;

  private FlagStore slot6;

  private FlagStore slot8;

  private FlagStore slot10;

  private FlagStore slot12;

  public ScriptRecord(ScalarRef data) {
    this.data = data;
  }

  private void loadSlot4() {
    if (slot4 == null) {
      ScalarRef data = this.data;
      ScalarRef outRef = new ScalarRef();
      // Vtable entries come from data.pos and field data from data.base. A size of 4 fails the > 4
      // test and marks the slot absent.
      int slotOff = data.size > 4 ? data.buffer.getShort(data.pos + 4) : 0;
      ScalarRef childRef = null;
      if (slotOff != 0) {
        // Follows the stored int offset: base 80, slotOff 8 and a stored 24 put the child
        // ScalarRef at 112.
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot4 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new ScalarRecord(childRef));
    }
  }

  private void loadSlot6() {
    if (slot6 == null) {
      ScalarRef data = this.data;
      ScalarRef outRef = new ScalarRef();
      int slotOff = data.size > 6 ? data.buffer.getShort(data.pos + 6) : 0;
      ScalarRef childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot6 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new ScalarRecord(childRef));
    }
  }

  /**
   * Slots 8, 10 and 12 load the same way, but wrap an OffsetsBuffer in an OffsetVector.
   */
  private void loadSlot10() {
    if (slot10 == null) {
      ScalarRef data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 10 ? data.buffer.getShort(data.pos + 10) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot10 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
    }
  }

  private void loadSlot12() {
    if (slot12 == null) {
      ScalarRef data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 12 ? data.buffer.getShort(data.pos + 12) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot12 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
    }
  }

  private void loadSlot8() {
    if (slot8 == null) {
      ScalarRef data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 8 ? data.buffer.getShort(data.pos + 8) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot8 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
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
    ScriptRecord handle = (ScriptRecord) o;
    // Equality rests on the backing buffer and the base's place in it; hashCode uses the buffer.
    return data == handle.data || (data.buffer == null ? handle.data.buffer == null : handle.data.buffer != null && data.base - data.buffer.position() == handle.data.base - handle.data.buffer.position() && data.buffer.equals(handle.data.buffer));
  }

  /**
   * Slot 14 is a plain int field, and an absent slot returns 0. The int passes through a long and
   * back without change, so stored bits 0xFFFFFFFF return -1.
   */
  @Override
  public int getSlot14Unsigned() {
    ScalarRef data = this.data;
    int slotOff = data.size > 14 ? data.buffer.getShort(data.pos + 14) : 0;
    long val = 0L;
    if (slotOff != 0) {
      val = data.buffer.getInt(data.base + slotOff);
    }
    return (int) val;
  }

  @Override
  public ElementSpec getSlot10Element() {
    // loadSlot10 must run before slot10 is read, since the field is null until then.
    loadSlot10();
    return slot10.isPresent() ? (ElementSpec) this.slot10.get() : null;
  }

  @Override
  public ElementSpec getSlot12Element() {
    loadSlot12();
    return slot12.isPresent() ? (ElementSpec) this.slot12.get() : null;
  }

  @Override
  public int hashCode() {
    return data.buffer == null ? 0 : data.buffer.hashCode();
  }

  @Override
  public ElementSpec getSlot8Element() {
    loadSlot8();
    return slot8.isPresent() ? (ElementSpec) this.slot8.get() : null;
  }

  /**
   * Returns null when slot 4 is absent. The cast holds because loadSlot4 only ever stores a
   * ScalarRecord.
   */
  @Override
  public ScalarView getSlot4Scalar() {
    loadSlot4();
    return slot4.isPresent() ? (ScalarView) this.slot4.get() : null;
  }

  @Override
  public ScalarView getSlot6Scalar() {
    loadSlot6();
    return slot6.isPresent() ? (ScalarView) this.slot6.get() : null;
  }

  /**
   * Triggers the same one-time load as getSlot4Scalar, so in either call order the buffer is read
   * once.
   */
  @Override
  public boolean hasSlot4() {
    loadSlot4();
    return slot4.isPresent();
  }

  @Override
  public boolean hasSlot6() {
    loadSlot6();
    return slot6.isPresent();
  }

  @Override
  public boolean hasSlot10() {
    loadSlot10();
    return slot10.isPresent();
  }

  @Override
  public boolean hasSlot12() {
    loadSlot12();
    return slot12.isPresent();
  }

  @Override
  public boolean hasSlot8() {
    loadSlot8();
    return slot8.isPresent();
  }
}
