/*
 * The app's list multimap (the role of Guava's ArrayListMultimap): a is the map from
 * each key to the list of its values, in the order they were put; r puts a value under a key and f
 * gives a key's values (an empty list for a key it doesn't hold).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderedListMultimap {
    public final Map a;

    /** Stores in the given map; null makes a new insertion-ordered one. */
    public OrderedListMultimap(Map backing) {
        this.a = backing == null ? new LinkedHashMap() : backing;
    }

    public boolean r(Object key, Object value) {
        return ((List) a.computeIfAbsent(key, k -> new ArrayList())).add(value);
    }

    public List f(Object key) {
        List values = (List) a.get(key);
        return values == null ? Collections.emptyList() : values;
    }
}
