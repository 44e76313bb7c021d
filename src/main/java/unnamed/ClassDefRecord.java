/*
 * Exposes three optional children of a buffer-backed table: slot 4 as a ScalarRecord, and slots 6
 * and 8 as OffsetVector lists. Each getter and has-check first calls its load method. That method
 * reads the vtable entry once and caches either an empty marker or a holder for the child. Getters
 * return null for absent slots, and equality and hashing follow the backing buffer.
 */
package unnamed;

public final class ClassDefRecord extends AbstractTable implements ClassDefView {
  private final ClassDefHandle data;

  /**
   * Each slotN field stays null until the matching load method runs. Afterwards it holds
   * EmptyLazy.EMPTY when the slot is absent, or a LazyHolder around the child view, so each slot
   * is read from the buffer at most once.
   */
  private FlagStore slot4;

  private FlagStore slot6;

  private FlagStore slot8;

  public ClassDefRecord(ClassDefHandle data) {
    this.data = data;
  }

  private void loadSlot6() {
    if (slot6 == null) {
      ClassDefHandle data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      // data.size is the vtable length. A size of 6 fails the > 6 test, so slot 6 is treated as
      // absent.
      int slotOff = data.size > 6 ? data.buffer.getShort(data.pos + 6) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        // The field holds an int offset relative to its own position. With base 200, slotOff 12
        // and a stored 40, the child begins at 252.
        outRef.assign(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot6 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(childRef));
    }
  }

  private void loadSlot4() {
    if (slot4 == null) {
      ClassDefHandle data = this.data;
      ScalarRef outRef = new ScalarRef();
      int slotOff = data.size > 4 ? data.buffer.getShort(data.pos + 4) : 0;
      ScalarRef childRef = null;
      if (slotOff != 0) {
        outRef.reset(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
        childRef = outRef;
      }
      slot4 = childRef == null ? EmptyLazy.EMPTY : new LazyHolder(new ScalarRecord(childRef));
    }
  }

  private void loadSlot8() {
    if (slot8 == null) {
      ClassDefHandle data = this.data;
      OffsetsBuffer outRef = new OffsetsBuffer();
      int slotOff = data.size > 8 ? data.buffer.getShort(data.pos + 8) : 0;
      OffsetsBuffer childRef = null;
      if (slotOff != 0) {
        outRef.assign(data.base + slotOff + data.buffer.getInt(data.base + slotOff), data.buffer);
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
    ClassDefRecord handle = (ClassDefRecord) o;
    // The buffer and the base's place in it take part in equality; hashCode uses the buffer.
    return data == handle.data || (data.buffer == null ? handle.data.buffer == null : handle.data.buffer != null && data.base - data.buffer.position() == handle.data.base - handle.data.buffer.position() && data.buffer.equals(handle.data.buffer));
  }

  @Override
  public ElementSpec getSlot6Element() {
    // loadSlot6 must run first, because slot6 is null until it does.
    loadSlot6();
    return slot6.isPresent() ? (ElementSpec) this.slot6.get() : null;
  }

  @Override
  public ElementSpec getSlot8Element() {
    loadSlot8();
    return slot8.isPresent() ? (ElementSpec) this.slot8.get() : null;
  }

  @Override
  public int hashCode() {
    return data.buffer == null ? 0 : data.buffer.hashCode();
  }

  @Override
  public ScalarView getSlot4Scalar() {
    loadSlot4();
    return slot4.isPresent() ? (ScalarView) this.slot4.get() : null;
  }

  @Override
  public boolean hasSlot6() {
    loadSlot6();
    return slot6.isPresent();
  }

  @Override
  public boolean hasSlot4() {
    loadSlot4();
    return slot4.isPresent();
  }

  @Override
  public boolean hasSlot8() {
    loadSlot8();
    return slot8.isPresent();
  }
}
