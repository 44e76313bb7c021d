/*
 * The flat view of one grid cell (ArrayTable.getCell); Fill declares nothing to read from it.
 */
package unnamed;

public final class FillTable extends AbstractTable implements Fill {
  public final FillRecord table;

  public FillTable(FillRecord table) {
    this.table = table;
  }
}
