/*
 * The containers known to sit inside another container, each its own key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class VisibilityCache {
    public final Map cache = new HashMap();
}
