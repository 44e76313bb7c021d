/*
 * The table record of the uint vector at slot 4 of an enum definition (EnumDefinition's names), which UintVectorView4 reads.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VectorTableRef4 extends TableBase {
  /** The table's position, vtable start, vtable size, under the names its views read. */
  public int base, start, length;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.start = this.vtableStart;
    this.length = this.vtableSize;
  }
}
