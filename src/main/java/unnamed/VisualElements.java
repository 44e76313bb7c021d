/*
 * Gives the VisualElementType of an id, one instance an id.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class VisualElements {
    private static final ConcurrentHashMap types = new ConcurrentHashMap();

    private VisualElements() {
    }

    public static VisualElementType forId(int id) {
        return (VisualElementType) types.computeIfAbsent(id, key -> new VisualElementType(id));
    }
}
