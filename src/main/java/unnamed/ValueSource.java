/*
 * Carries one value, which may be null, through a stream step: a mapper wraps a value in it, a
 * filter keeps those whose value is present and an extractor takes the value out again.
 */
package unnamed;

public final class ValueSource {
    private final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
