/*
 * A map field of a stored message, keyed by string. A built message's map is frozen
 * (isMutable false): its writers copy it before they put into it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringMap extends LinkedHashMap {
    /** The frozen empty map that a message holds until something is put. */
    public static final StringMap EMPTY = new StringMap();

    static {
        EMPTY.isMutable = false;
    }

    public boolean isMutable = true;

    public StringMap() {
    }

    public StringMap(Map map) {
        super(map);
    }
}
