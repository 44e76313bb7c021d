/*
 * The columns a query's table holds, in table order; a filter may only test one of them.
 */
package unnamed;

import java.util.AbstractList;

public final class ColumnValues extends AbstractList {
    private final Column[] columns;

    public ColumnValues(Column... columns) {
        this.columns = columns.clone();
    }

    @Override
    public Object get(int index) {
        return this.columns[index];
    }

    @Override
    public int size() {
        return this.columns.length;
    }
}
