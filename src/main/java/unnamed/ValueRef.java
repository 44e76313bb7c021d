/*
 * The flat table record of an entry (EntryTable), which a count record points at its nested table
 * and an entry at each of its children; buffer, position and vtable come from TableBase.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ValueRef extends TableBase {

  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
