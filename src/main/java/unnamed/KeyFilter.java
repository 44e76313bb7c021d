/*
 * Which trace keys a FilteredBatch drops: keys excluded from every batch, and keys suppressed while
 * the filter settings are enabled. No file names a key to drop, so both sets start empty (every
 * key passes); the code that sets tracing up fills them.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyFilter {
    public static final Set<Integer> excluded = ConcurrentHashMap.newKeySet();
    public static final Set<Integer> suppressed = ConcurrentHashMap.newKeySet();

    private KeyFilter() {
    }

    public static boolean isExcluded(int key) {
        return excluded.contains(key);
    }

    public static boolean isSuppressed(int key) {
        return FilterSettings.current.enabled && suppressed.contains(key);
    }
}
