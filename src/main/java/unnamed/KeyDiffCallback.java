/*
 * Diffs an elements collection's stored item keys against new ones: two items are the same when
 * their keys are equal, and an item whose key stayed has the same content, as the keys identify the
 * content. Before any keys are stored the adapter's items have none, so none of them stays.
 */
package unnamed;

import android.support.v7.util.DiffUtil;

import java.util.List;

public final class KeyDiffCallback extends DiffUtil.Callback {
    private final List oldKeys;
    private final int oldSize;
    private final List newKeys;

    public KeyDiffCallback(ElementsCollectionAdapter adapter, ImmutableArrayList newKeys) {
        this.oldKeys = adapter.keys;
        this.oldSize = oldKeys == null ? adapter.items.size() : oldKeys.size();
        this.newKeys = newKeys;
    }

    @Override
    public final int getOldListSize() {
        return oldSize;
    }

    @Override
    public final int getNewListSize() {
        return newKeys.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldKeys != null && oldKeys.get(oldPosition).equals(newKeys.get(newPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return true;
    }
}
