/*
 * Updates a VisibleRangeTracker's bound range after each layout of its RecyclerView.
 */
package unnamed;

import android.view.View;

public final class RangeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final VisibleRangeTracker tracker;

    public RangeLayoutChangeListener(VisibleRangeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (this.tracker.recyclerView != null) {
            this.tracker.update(this.tracker.recyclerView);
        }
    }
}
