/*
 * The view of a layout cell's alignment table (CompositeDefinition.getAlignment). No file reads a
 * field of it; like the other views it compares and hashes by the table's buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AlignmentView extends BaseHashedTable implements Alignment {

  public AlignmentView(TableBase table) {
    super(table);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    ByteBuffer a = this.table.buffer;
    ByteBuffer b = ((AlignmentView) obj).table.buffer;
    if (a != null && b != null && this.table.position - a.position() != ((AlignmentView) obj).table.position - b.position()) return false;
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}
