/*
 * Scroll listener of a list with sticky headers: each scroll runs the helper's header pass.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    private final StickyHeaderHelper helper;

    public StickyHeaderScrollListener(StickyHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.helper.updateStickyHeader();
    }
}
