/*
 * A query filter that keeps the rows whose column holds the value; valueType says how the value is
 * stored (the transfer queries pass 2 for the state's number).
 */
package unnamed;

public final class WhereStateEquals {
    public final Column column;
    public final int valueType;
    public final long value;

    public WhereStateEquals(Column column, int valueType, long value) {
        this.column = column;
        this.valueType = valueType;
        this.value = value;
    }
}
