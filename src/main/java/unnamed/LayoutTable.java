/*
 * The flat table record of a layout cell (CompositeDefinition), which the model definition points
 * at each entry of its block vector. Besides the TableBase names it keeps the table's position
 * under the name CompositeDefinition reads (base).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LayoutTable extends TableBase {
  public int base;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
  }
}
