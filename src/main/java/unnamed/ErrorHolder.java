/*
 * A key that an ImmutableMapBuilder was given twice, with both values; getException() is the
 * error to throw for it.
 */
package unnamed;

public final class ErrorHolder {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public ErrorHolder(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public final IllegalArgumentException getException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value1 + " and " + this.key + "=" + this.value2);
    }
}
