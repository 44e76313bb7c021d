package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The extra values a trace span carries, by key. Immutable; {@link TraceExtrasBuilder} makes them.
 */
public final class TraceExtras {
    public final Map values;

    public TraceExtras(Map values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /** The value stored under key, or null. */
    public Object get(Object key) {
        return this.values.get(key);
    }
}
