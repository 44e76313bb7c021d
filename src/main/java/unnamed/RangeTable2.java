/*
 * Views a fixed-size struct of two floats inside a shared ByteBuffer. The first float sits at the
 * struct's position and the second four bytes after it, with no vtable lookup.
 */
package unnamed;

public final class RangeTable2 extends AbstractTable implements ChildView {
  private final NodeChildStruct table;

  public RangeTable2(NodeChildStruct table) {
    this.table = table;
  }

  @Override
  public final float getFloat() {
    NodeChildStruct table = this.table;
    return table.buffer.getFloat(table.position);
  }

  @Override
  public final float getFloatAtOffset4() {
    NodeChildStruct table = this.table;
    return table.buffer.getFloat(table.position + 4);
  }

  // Struct fields are always present.
  @Override
  public final boolean hasFirstValue() {
    return true;
  }

  @Override
  public final boolean hasSecondValue() {
    return true;
  }
}
