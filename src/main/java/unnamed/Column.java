/*
 * A column of a database table, known by its name; a query filter names the column it tests.
 */
package unnamed;

public final class Column {
    public final String name;

    public Column(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
