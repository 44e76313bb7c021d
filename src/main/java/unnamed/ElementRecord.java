/*
 * An element spec table of a flat buffer, as the list and record views (TableBackedList,
 * TableBackedRecord) hand out their nested element tables; no file reads a field of it.
 */
package unnamed;

public final class ElementRecord extends AbstractTable implements ElementSpec {
  private final TableBase table;

  public ElementRecord(TableBase table) {
    this.table = table;
  }
}
