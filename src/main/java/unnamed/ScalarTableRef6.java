/*
 * The table record of the pair of uint fields at slot 6 of an enum definition (EnumDefinition's values), which UintScalarView6 reads.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ScalarTableRef6 extends TableBase {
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
