package unnamed;

/**
 * The base of the typed views over a flat-buffer table: it holds the table the view reads;
 * subclasses compare and hash by the table's buffer.
 */
public abstract class BaseHashedTable {
    public final TableBase table;

    protected BaseHashedTable(TableBase table) {
        this.table = table;
    }
}
