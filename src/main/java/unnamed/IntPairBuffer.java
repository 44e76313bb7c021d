/*
 * The table record IntPairTable reads its two ints from; a parser points it at a table with
 * assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IntPairBuffer extends TableBase {
  /** The table's position, under the names its views read. */
  public int tablePosition;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.tablePosition = this.position;
  }
}
