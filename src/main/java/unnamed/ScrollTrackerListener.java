/*
 * Forwards each scroll event of a RecyclerView to ScrollTracker.handleScroll, dropping dx and dy,
 * so the tracker receives only the view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollTrackerListener extends RecyclerView.OnScrollListener {
    final ScrollTracker tracker;

    public ScrollTrackerListener(ScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        tracker.handleScroll(recyclerView);
    }
}
