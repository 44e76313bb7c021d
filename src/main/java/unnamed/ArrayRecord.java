/*
 * Reads a length-prefixed vector of 4-byte offsets from slot 4 of a buffer-backed table: getCount
 * returns its length, and getList resolves entry i into an IndexListRecord. Nothing is cached, so
 * each call reads the buffer again through the shared ArrayHandle.
 */
package unnamed;

public final class ArrayRecord extends AbstractTable implements ArrayView {
  private final ArrayHandle data;

  public ArrayRecord(ArrayHandle data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArrayRecord handle = (ArrayRecord) o;
    return data == handle.data || (data.buffer == null ? handle.data.buffer == null : handle.data.buffer != null && data.position - data.buffer.position() == handle.data.position - handle.data.buffer.position() && data.buffer.equals(handle.data.buffer));
  }

  @Override
  public int getCount() {
    ArrayHandle data = this.data;
    // A vtable too short to reach byte 4 counts as an absent slot. For example, vtableSize 4 gives
    // slotOff 0 and a count of 0.
    int slotOff = data.vtableSize > 4 ? data.buffer.getShort(data.vtableStart + 4) : 0;
    int count = 0;
    if (slotOff != 0) {
      int arrOff = data.position + slotOff + data.buffer.getInt(data.position + slotOff);
      count = data.buffer.getInt(arrOff);
    }
    return count;
  }

  @Override
  public IndexListView getList(int i) {
    GlyphRef outRef = new GlyphRef();
    ArrayHandle data = this.data;
    int slotOff = data.vtableSize > 4 ? data.buffer.getShort(data.vtableStart + 4) : 0;
    GlyphRef childRef = null;
    if (slotOff != 0) {
      // Follows the i-th entry of the offset vector stored at slot 4.
      int arrOff = data.position + slotOff + data.buffer.getInt(data.position + slotOff);
      // Elements are 4-byte relative offsets that follow the length word. With arrOff 128 and i 2,
      // the entry sits at 128+4+8 = 140, and the child starts at 140 plus the int stored there.
      outRef.reset(arrOff + 4 + (i << 2) + data.buffer.getInt(arrOff + 4 + (i << 2)), data.buffer);
      childRef = outRef;
    }
    if (childRef == null) {
      // Thrown only when slot 4 is absent; i itself is not compared with getCount().
      throw new IndexOutOfBoundsException();
    }
    return new IndexListRecord(childRef);
  }

  @Override
  public int hashCode() {
    return data.buffer == null ? 0 : data.buffer.hashCode();
  }
}
