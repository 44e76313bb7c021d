/*
 * Holder for the class-to-prefetcher Map that rejects null. The map is stored as given, not
 * copied, so later changes to it are seen by lookups.
 */
package unnamed;

import java.util.Map;

/**
 * Holds the map of known SequenceItemPrefetchers.
 *
 * <p>Keys: sequence item classes
 * Values: {@link SequenceItemPrefetcher} that handle prefetching for that sequence type.
 */
public final class SequenceItemMap {
    public final Map itemMap;

    public SequenceItemMap(Map itemMap) {
        if (itemMap == null) {
            throw new NullPointerException("itemMap");
        }
        this.itemMap = itemMap;
    }
}
