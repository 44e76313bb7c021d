/*
 * The flat view of a grid: its cells are the table vector at slot 4 (its one field; no file shows
 * the slot), its count the vector's length (0 when absent).
 */
package unnamed;

public final class ArrayTable extends AbstractTable implements Grid {
  private final GridData table;

  public ArrayTable(GridData table) {
    this.table = table;
  }

  @Override
  public final int getCount() {
    GridData table = this.table;
    short slotOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    if (slotOffset == 0) {
      return 0;
    }
    int pos = slotOffset + table.position;
    return table.buffer.getInt(pos + table.buffer.getInt(pos));
  }

  @Override
  public final Fill getCell(int atIndex) {
    GridData table = this.table;
    short slotOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    if (slotOffset == 0 || atIndex < 0 || atIndex >= getCount()) {
      throw new IndexOutOfBoundsException("No cell " + atIndex);
    }
    int pos = slotOffset + table.position;
    int vec = pos + table.buffer.getInt(pos);
    // Element i sits after the 4-byte length and holds an offset relative to itself.
    int element = vec + 4 + (atIndex << 2);
    FillRecord record = new FillRecord();
    record.assign(element + table.buffer.getInt(element), table.buffer);
    return new FillTable(record);
  }
}
