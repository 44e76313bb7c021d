/*
 * Adds response items to the list ResponseExtractor.collectItems builds.
 */
package unnamed;

import java.util.List;

public final class ItemCollector {
    public final List items;

    public ItemCollector(List items) {
        this.items = items;
    }
}
