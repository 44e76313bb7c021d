/*
 * The extras a render context hands down to its children (ElementsSurfaceFactory copies them and
 * adds the item's FeedKey), by key; writers and readers hold the map's lock. They are a map of
 * services too: CollectionSpec hands a copy of them to the context it lays its items out in.
 */
package unnamed;

import java.util.Map;

public final class ExtraMap extends ServiceMap {
    /** The entries, under the name the extras' readers give them. */
    public final Map map = entries;
}
