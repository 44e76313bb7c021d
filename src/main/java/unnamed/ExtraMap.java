/*
 * The extras a render context hands down to its children (ElementsSurfaceFactory copies them and
 * adds the item's FeedKey), by key; writers and readers hold the map's lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ExtraMap {
    public final Map map = new HashMap();
}
