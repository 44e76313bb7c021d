/*
 * A query over the transfers table; values are the table's columns, which its filters may test.
 */
package unnamed;

public class TransferQuery {
    public final ColumnValues values;

    public TransferQuery(ColumnValues values) {
        this.values = values;
    }
}
