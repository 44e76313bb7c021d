package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map (the codec sets, request keys and command contexts are kept in it). Its entries
 * keep the order they were added in; copyOf/copyFrom take a snapshot of another map.
 */
public abstract class CodecSet extends AbstractMap {
    public static CodecSet copyOf(Map map) {
        if (map instanceof CodecSet) {
            return (CodecSet) map;
        }
        int size = map.size();
        if (size == 0) {
            return CodecSetImpl.EMPTY;
        }
        Object[] entries = new Object[size * 2];
        int[] next = {0};
        map.forEach((key, value) -> {
            entries[next[0]++] = key;
            entries[next[0]++] = value;
        });
        return new CodecSetImpl(null, entries, size);
    }

    public static CodecSet copyFrom(Map map) {
        return copyOf(map);
    }

    /** The key-value pairs of this map. */
    public abstract Set entries();

    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
