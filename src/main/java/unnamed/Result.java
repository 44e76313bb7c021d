/*
 * An optional value, as the streamed request's nested-request option is derived: hasValue tells
 * whether one is there, get gives it (and fails when there is none).
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Result {
    private final Object value;

    /** A result holding value, or none when value is null. */
    public Result(Object value) {
        this.value = value;
    }

    public boolean hasValue() {
        return this.value != null;
    }

    public Object get() {
        if (this.value == null) {
            throw new NoSuchElementException();
        }
        return this.value;
    }
}
