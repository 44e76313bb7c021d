/*
 * Collects the entries of an immutable map before CodecSetImpl.create builds it: values holds
 * key, value, key, value... for the first keys entries. A key put twice is not added again; the
 * first such clash is kept in error, which callers throw before and after building.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class ImmutableMapBuilder {
    public Object[] values;
    /** The number of entries put so far. */
    public int keys;
    public ErrorHolder error;

    public ImmutableMapBuilder(int expectedSize) {
        this.values = new Object[expectedSize * 2];
    }

    public final ImmutableMapBuilder put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        for (int i = 0; i < this.keys; i++) {
            if (key.equals(this.values[i * 2])) {
                if (this.error == null) {
                    this.error = new ErrorHolder(key, this.values[i * 2 + 1], value);
                }
                return this;
            }
        }
        if ((this.keys + 1) * 2 > this.values.length) {
            this.values = Arrays.copyOf(this.values, Math.max(4, this.values.length * 2));
        }
        this.values[this.keys * 2] = key;
        this.values[this.keys * 2 + 1] = value;
        this.keys++;
        return this;
    }

    /** Puts each entry in turn, as put does. */
    public final ImmutableMapBuilder putAll(Iterable<? extends Map.Entry> entries) {
        for (Map.Entry entry : entries) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }
}
