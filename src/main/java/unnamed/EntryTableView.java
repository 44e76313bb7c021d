/*
 * The entries view of an androidx.collection ScatterMap: the map whose occupied slots
 * MapKeyFlowCollector walks, yielding each key and value.
 */
package unnamed;

import androidx.collection.ScatterMap;

public final class EntryTableView {
    public final ScatterMap entries;

    public EntryTableView(ScatterMap entries) {
        this.entries = entries;
    }
}
