/*
 * The latest value of a stream, as a combiner receives it (FoldOffsetCombiner's screen insets).
 */
package unnamed;

public final class ValueWrapper {
    private final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }
}
