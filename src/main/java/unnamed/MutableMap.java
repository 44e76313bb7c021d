package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message's map field (ExperimentFlagsRequest.overrides), as protobuf's MapFieldLite keeps one:
 * the shared EMPTY map is not mutable, so a writer first puts a mutable copy in its place (a new
 * map is mutable), and a put on a map that is not throws.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MutableMap extends LinkedHashMap {
    public static final MutableMap EMPTY = new MutableMap();

    static {
        EMPTY.mutable = false;
    }

    public boolean mutable = true;

    public MutableMap() {
    }

    public MutableMap(Map map) {
        super(map);
    }

    @Override
    public Object put(Object key, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }
}
