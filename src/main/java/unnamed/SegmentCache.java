package unnamed;

import java.util.Set;

/**
 * A cache of media segments: get() looks a segment map up by key, lookup() among a set of keys.
 */
public abstract class SegmentCache {

    public abstract Object get(String arg0);

    public abstract Object lookup(Set arg0, String arg1, boolean arg2);
}

