package unnamed;

import androidx.collection.ArrayMap;
import java.util.Map;

/**
 * Builds a trace context from a base one: the base's trace and attributes, with the attributes put
 * here added over them.
 */
public final class TraceContextBuilder {
    /** The context with no trace and no attributes. */
    public static final TraceContext EMPTY = new TraceContext(Traces.EMPTY, new AttributeMap());

    private final TraceContext base;
    private final ArrayMap attributes;

    public TraceContextBuilder(TraceContext base, ArrayMap attributes) {
        this.base = base;
        this.attributes = attributes;
        attributes.putAll((Map) base.attributes);
    }

    public final TraceContextBuilder put(Object key, Object value) {
        this.attributes.put(key, value);
        return this;
    }

    public final TraceContext build() {
        return new TraceContext(this.base.trace, this.attributes);
    }
}
