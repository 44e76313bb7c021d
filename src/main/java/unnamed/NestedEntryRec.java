/*
 * The nested entry table TableBackedRecord wraps for its slot 16; it keeps the table.
 */
package unnamed;

public final class NestedEntryRec extends AbstractTable implements OffsetApi {
  private final TableBase table;

  public NestedEntryRec(TableBase table) {
    this.table = table;
  }
}
