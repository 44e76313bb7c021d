/*
 * Replays a content diff on an elements collection adapter's items and tells the adapter of each
 * change. Inserted, removed and moved items are handled as a key diff's are (RebindCallback: the
 * adapter's data source is the new content by then); changed items are collected in changed for
 * the node type to rebind once the items point at the new content. The content and the diff are
 * kept for the caller's reference; nothing here reads them.
 */
package unnamed;

import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;

import java.util.List;

public final class DiffResultHandler implements ListUpdateCallback {
    private final ElementsCollectionAdapter adapter;
    private final RebindCallback itemUpdates;
    private final List changed;

    public DiffResultHandler(ElementsCollectionAdapter adapter, ContentSource content, List changed, DiffUtil.DiffResult diff) {
        this.adapter = adapter;
        this.itemUpdates = new RebindCallback(adapter);
        this.changed = changed;
    }

    @Override
    public final void onInserted(int position, int count) {
        itemUpdates.onInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        itemUpdates.onRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        itemUpdates.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        List items = adapter.items;
        for (int i = position; i < Math.min(position + count, items.size()); i++) {
            changed.add(items.get(i));
        }
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
