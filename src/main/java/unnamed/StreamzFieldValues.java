/*
 * The field values of one cell of a streamz metric, in the order of the metric's fields. Two
 * value sets with equal values name the same cell.
 */
package unnamed;

import java.util.Arrays;

public final class StreamzFieldValues {
    public final Object[] values;

    public StreamzFieldValues(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamzFieldValues && Arrays.equals(this.values, ((StreamzFieldValues) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
