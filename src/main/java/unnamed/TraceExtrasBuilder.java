package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds {@link TraceExtras}: starts from the values of a base, into the given map, and adds
 * values by key.
 */
public final class TraceExtrasBuilder {
    /** Extras without any value. */
    public static final TraceExtras EMPTY = new TraceExtras(new HashMap());

    private final Map values;

    public TraceExtrasBuilder(TraceExtras base, Map values) {
        values.putAll(base.values);
        this.values = values;
    }

    public TraceExtrasBuilder put(Object key, Object value) {
        this.values.put(key, value);
        return this;
    }

    public TraceExtras build() {
        return new TraceExtras(this.values);
    }
}
