/*
 * Observes a sticky header helper's adapter: any change of its items rebuilds the header index.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class StickyHeaderDataObserver extends RecyclerView.AdapterDataObserver {
    private final StickyHeaderHelper helper;

    public StickyHeaderDataObserver(StickyHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged() {
        this.helper.headerIndex.rebuild();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.helper.headerIndex.rebuild();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.helper.headerIndex.rebuild();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.helper.headerIndex.rebuild();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.helper.headerIndex.rebuild();
    }
}
