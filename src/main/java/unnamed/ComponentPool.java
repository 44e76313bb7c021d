/*
 * The pool a collection registers its state binder in (keyed by itself), so the binder outlives
 * the layout that made it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentPool {
    public final Map entries = new ConcurrentHashMap();
}
