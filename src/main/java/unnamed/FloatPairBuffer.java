/*
 * The table record the float pair table view reads its two floats from; a parser points it at a
 * table with assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatPairBuffer extends TableBase {
  /** The table's position, under the names its views read. */
  public int tablePosition;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.tablePosition = this.position;
  }
}
