package unnamed;

import java.util.Set;

/**
 * A cache of media segments: get() looks a segment map up by key, lookup() among a set of keys,
 * and put() stores one under its key.
 */
public abstract class SegmentCache {

    public abstract Object get(String arg0);

    public abstract Object lookup(Set arg0, String arg1, boolean arg2);

    public abstract void put(String key, Object value);
}

