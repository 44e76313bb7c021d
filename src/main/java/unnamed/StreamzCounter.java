/*
 * A streamz counter: a count for each set of field values. Field values are checked against the
 * counter's fields (setFields, validate) before they are counted (increment, incrementBy).
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public final class StreamzCounter {
    public final String name;
    public final StreamzField[] fields;
    private final ConcurrentMap<StreamzFieldValues, AtomicLong> counts = new ConcurrentHashMap<>();

    public StreamzCounter(String name, StreamzField... fields) {
        this.name = name;
        this.fields = fields;
    }

    /** Checks that the values match the counter's fields in number and type. */
    public void validate(Object[] values) {
        if (values.length != this.fields.length) {
            throw new IllegalArgumentException("Expected " + this.fields.length + " field values for " + this.name
                    + ", got " + values.length);
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null || !this.fields[i].type.isInstance(values[i])) {
                throw new IllegalArgumentException("Field " + this.fields[i].name + " of " + this.name
                        + " takes a " + this.fields[i].type.getName());
            }
        }
    }

    public void setFields(Object[] values) {
        validate(values);
    }

    public void incrementBy(long amount, StreamzFieldValues values) {
        this.counts.computeIfAbsent(values, key -> new AtomicLong()).addAndGet(amount);
    }

    public void increment(long amount, StreamzFieldValues values) {
        incrementBy(amount, values);
    }

    /** The count of the cell the values name. */
    public long get(StreamzFieldValues values) {
        AtomicLong count = this.counts.get(values);
        return count == null ? 0L : count.get();
    }
}
