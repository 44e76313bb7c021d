/*
 * The flat table record of an item list (a constant definition), which the model definition
 * points at each entry of its segment vector. Besides the TableBase names it keeps the table's
 * position under the name ConstantDefinition reads (base).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ItemListTable extends TableBase {
  public int base;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
  }
}
