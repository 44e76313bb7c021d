/*
 * Replays a key diff on an elements collection adapter's items and tells the adapter of each
 * change. Inserted items take the new content's data at the position the diff inserts them at (the
 * empty item data past its end); as the diff inserts from the end of the list before it removes
 * earlier items, that data can be another item's until the adapter refreshes the inserted items
 * once the whole diff is applied, and remaining counts them for that. Removed items are released;
 * changed items get their data again and are rebuilt. Positions past the items built so far only
 * reach the adapter's notifications.
 */
package unnamed;

import android.support.v7.util.ListUpdateCallback;

import java.util.List;

public final class RebindCallback implements ListUpdateCallback {
    private final ElementsCollectionAdapter adapter;
    /** Inserted items whose data the adapter may still refresh. */
    public int remaining;

    public RebindCallback(ElementsCollectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInserted(int position, int count) {
        List items = adapter.items;
        if (position <= items.size()) {
            ContentSource content = adapter.dataSource;
            for (int i = 0; i < count; i++) {
                ItemData data = position + i < content.count()
                        ? (ItemData) content.get(position + i) : ElementsCollectionAdapter.EMPTY_INSTANCE;
                items.add(position + i, new CollectionItem(data));
            }
            remaining += count;
        }
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        List items = adapter.items;
        for (int i = Math.min(position + count, items.size()) - 1; i >= position; i--) {
            CollectionItem item = (CollectionItem) items.remove(i);
            adapter.loadedItems.remove(item);
            adapter.unloadedItems.remove(item);
            item.release(adapter.itemFactory, true);
        }
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        List items = adapter.items;
        if (fromPosition < items.size() && toPosition < items.size()) {
            items.add(toPosition, items.remove(fromPosition));
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        List items = adapter.items;
        for (int i = position; i < Math.min(position + count, items.size()); i++) {
            CollectionItem item = (CollectionItem) items.get(i);
            item.data = (ItemData) adapter.dataSource.get(i);
            adapter.rebindItem(item);
        }
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
