/*
 * Decodes a small buffer-backed table with a float in slot 4 and a three-valued kind in slot 6.
 * The buffer is read again on each call, and equality and hashing follow the backing buffer.
 */
package unnamed;

public final class ScalarRecord extends AbstractTable implements ScalarView {
  private final ScalarRef data;

  public ScalarRecord(ScalarRef data) {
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
    ScalarRecord handle = (ScalarRecord) o;
    return data == handle.data || (data.buffer == null ? handle.data.buffer == null : handle.data.buffer != null && data.base - data.buffer.position() == handle.data.base - handle.data.buffer.position() && data.buffer.equals(handle.data.buffer));
  }

  @Override
  public float getValue() {
    ScalarRef data = this.data;
    int slotOff = data.size > 4 ? data.buffer.getShort(data.pos + 4) : 0;
    // An absent slot, including a vtable of size 4 or less, yields 0.0F.
    float val = 0.0F;
    if (slotOff != 0) {
      val = data.buffer.getFloat(data.base + slotOff);
    }
    return val;
  }

  @Override
  public int getKind() {
    ScalarRef data = this.data;
    // Slot 6 needs a size above 6 and a nonzero vtable entry. If either check fails, enumRaw stays
    // 0, so getKind returns 1.
    int enumRaw = data.size > 6 ? (data.buffer.getShort(data.pos + 6) != 0 ? data.buffer.getInt(data.base + data.buffer.getShort(data.pos + 6)) : 0) : 0;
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

  @Override
  public int hashCode() {
    return data.buffer == null ? 0 : data.buffer.hashCode();
  }
}
