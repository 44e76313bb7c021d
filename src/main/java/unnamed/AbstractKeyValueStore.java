/*
 * A store of values of type T in one table of a database, each kept as bytes under a sorting
 * value: the subclass turns a value into bytes and back and gives its sorting value.
 */
package unnamed;

public abstract class AbstractKeyValueStore<T> {
    protected final DatabaseHelper databaseHelper;
    protected final String tableName;

    protected AbstractKeyValueStore(DatabaseHelper databaseHelper, String tableName) {
        this.databaseHelper = databaseHelper;
        this.tableName = tableName;
    }

    protected abstract byte[] getBytesFromData(T data);

    protected abstract T getDataFromBytes(byte[] bytes);

    protected abstract long getSortingValue(T data);
}
