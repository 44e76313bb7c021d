/*
 * The feature table record FontFeatureTable reads its two inline points (slots 4 and 6) from;
 * Transform points it at a table with assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FeatureData extends TableBase {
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
