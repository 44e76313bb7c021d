/*
 * A query filter that keeps the rows whose column does not hold the value; valueType as in
 * WhereStateEquals.
 */
package unnamed;

public final class WhereStateNotEquals {
    public final Column column;
    public final int valueType;
    public final long value;

    public WhereStateNotEquals(Column column, int valueType, long value) {
        this.column = column;
        this.valueType = valueType;
        this.value = value;
    }
}
