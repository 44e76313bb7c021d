/*
 * Gives the VisualElementType of an id, one instance an id. The cache holds the types made so
 * far, by id; a named type is put in it too while mode is 1 (single mode, one type an id).
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class VisualElements {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final AtomicInteger mode = new AtomicInteger();

    private VisualElements() {
    }

    public static VisualElementType forId(int id) {
        return (VisualElementType) cache.computeIfAbsent(id, key -> new VisualElementType(id));
    }
}
