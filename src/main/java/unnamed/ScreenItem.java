/*
 * One discovery id of a cast screen: its kind and value. TYPES_BY_NAME finds a kind by the name
 * it is stored under.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScreenItem {
    public static final Map TYPES_BY_NAME;

    static {
        Map map = new HashMap();
        for (ScreenIdType type : ScreenIdType.values()) {
            map.put(type.name(), type);
        }
        TYPES_BY_NAME = Collections.unmodifiableMap(map);
    }

    public final ScreenIdType type;
    public final String value;

    public ScreenItem(ScreenIdType type, String value) {
        this.type = type;
        this.value = value;
    }
}
