/*
 * The type of a visual element that screens and interactions are logged under: its numeric id,
 * and the name of the element class it stands for where one is known.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class VisualElementType {
    public final int id;
    public final String name;

    public VisualElementType(int id) {
        this.id = id;
        this.name = null;
    }

    /**
     * A named type. In single mode (one type an id) the registry cache keeps the first type made
     * for the id.
     */
    public VisualElementType(boolean singleMode, ConcurrentHashMap cache, int id, String name) {
        this.id = id;
        this.name = name;
        if (singleMode) {
            cache.putIfAbsent(id, this);
        }
    }
}
