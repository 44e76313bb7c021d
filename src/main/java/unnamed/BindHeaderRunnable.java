/*
 * Posted bind of a floating header: the adapter makes and binds a view for the header's position,
 * which replaces the one shown before (backup) in the helper's header container; the container is
 * put over the list in the helper's parent, and the helper's touch listener is added to the list.
 * A position of -1 binds nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class BindHeaderRunnable implements Runnable {
    private final StickyHeaderHelper helper;
    private final View backup;
    private final int position;
    private final RecyclerView.LayoutManager layoutManager;

    public BindHeaderRunnable(StickyHeaderHelper helper, View backup, int position, RecyclerView.LayoutManager layoutManager) {
        this.helper = helper;
        this.backup = backup;
        this.position = position;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        StickyHeaderHelper helper = this.helper;
        helper.isHeaderPosted = false;
        if (this.position < 0 || this.position >= helper.adapter.getItemCount()) {
            return;
        }
        RecyclerView.Adapter adapter = helper.adapter;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(helper.recyclerView, adapter.getItemViewType(this.position));
        adapter.bindViewHolder(holder, this.position);
        StickyHeaderContainer container = helper.headerContainer;
        if (this.backup != null) {
            container.removeView(this.backup);
        }
        container.addView(holder.itemView);
        if (container.getParent() == null) {
            helper.parent.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        helper.headerView = holder.itemView;
        helper.headerItemId = adapter.getItemId(this.position);
        helper.recyclerView.removeOnItemTouchListener(helper.scrollListener);
        helper.recyclerView.addOnItemTouchListener(helper.scrollListener);
    }
}
