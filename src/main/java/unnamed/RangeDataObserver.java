/*
 * Invalidates a VisibleRangeTracker's range when its adapter's items change, so the layout that
 * follows binds every visible item again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RangeDataObserver extends RecyclerView.AdapterDataObserver {
    public final VisibleRangeTracker tracker;

    public RangeDataObserver(VisibleRangeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onChanged() {
        this.tracker.invalidate();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.tracker.invalidate();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.tracker.invalidate();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.tracker.invalidate();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.tracker.invalidate();
    }
}
