/*
 * Lazily maps a ClientDataMessage's entries and actions into flat lists, building each one on
 * first use under double-checked locking on the instance. Equality and hash depend only on those
 * two derived lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CachedLists {
    public final ClientDataMessage data;
    /**
     * volatile so that a list published inside the synchronized block is fully visible to readers
     * that skip the lock.
     */
    private volatile List cachedEntries;
    private volatile List cachedActions;
    private volatile boolean flag;

    public CachedLists(ClientDataMessage data) {
        this.data = data;
    }

    /**
     * Concatenates each item's mapped collection in order. Null or empty input returns
     * ArrayWrapper.EMPTY instead of a new list.
     */
    private static List mapAll(Object[] items, Function2 mapper) {
        List result = ArrayWrapper.EMPTY;

        if (items != null) {
            int length = items.length;
            if (length > 0) {
                result = new ArrayList();

                for (int i = 0; i < length; i++)
                    result.addAll((Collection) mapper.apply(items[i]));
            }
        }

        return result;
    }

    public final List getEntries() {
        List collected;
        if (cachedEntries == null) {
            synchronized (this) {
                if (cachedEntries == null) {
                    // The tag list filled by the collector is created here and then dropped, so
                    // only the mapped payloads are cached.
                    collected = new ArrayList();
                    cachedEntries = mapAll(this.data.entries.toArray(new EntryWrapper[0]), new ResponseEntriesCollector(collected));
                }
            }
        }

        return cachedEntries;
    }

    public final List getActions() {
        if (cachedActions == null) {
            synchronized (this) {
                if (cachedActions == null)
                    cachedActions = mapAll(this.data.actions.toArray(new ActionWrapper[0]), new ResponseActionsExtractor());
            }
        }

        return cachedActions;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof CachedLists) {
            CachedLists lists = (CachedLists) other;
            int entries = this.getEntries().size();
            int actions = this.getActions().size();
            // Sizes are compared first as a cheap check before the element-wise equals.
            if (entries == lists.getEntries().size() && actions == lists.getActions().size() && this.getEntries().equals(lists.getEntries()) && this.getActions().equals(lists.getActions())) {
                boolean flag = this.flag;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int entriesHash = this.getEntries().isEmpty() ? 0 : this.getEntries().hashCode();
        int actionsHash = this.getActions().isEmpty() ? 0 : this.getActions().hashCode();
        boolean flag = this.flag;
        // Empty lists hash as 0, so two empty lists give (0 + 527) * 31 + 0 = 16337.
        return (entriesHash + 527) * 31 + actionsHash;
    }
}
