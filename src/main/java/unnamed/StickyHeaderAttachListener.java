/*
 * Child attach listener of a list with sticky headers (with its experiment value on): each item
 * view that attaches or detaches posts a header pass, so the header follows items the list lays
 * out without a scroll.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class StickyHeaderAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    private final StickyHeaderHelper helper;

    public StickyHeaderAttachListener(StickyHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        this.helper.recyclerView.post(this.helper::updateStickyHeader);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        this.helper.recyclerView.post(this.helper::updateStickyHeader);
    }
}
