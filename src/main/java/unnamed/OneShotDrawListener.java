/*
 * Waits for the first draw on which ScrollTracker.shouldHandleDraw returns true, then passes the
 * RecyclerView to handleFirstDraw once. Earlier draws are ignored but keep the listener attached,
 * and the pending flag blocks any repeat until the posted DrawListenerRemover detaches it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
    final ScrollTracker tracker;
    final RecyclerView recyclerView;
    private boolean pending;

    public OneShotDrawListener(ScrollTracker tracker, RecyclerView recyclerView) {
        this.tracker = tracker;
        this.recyclerView = recyclerView;
        pending = true;
    }

    @Override
    public final void onDraw() {
        if (pending) {
            ScrollTracker tracker = this.tracker;
            if (tracker.shouldHandleDraw()) {
                // Cleared before handleFirstDraw, so draws that arrive before the posted removal
                // runs do nothing.
                pending = false;
                RecyclerView recyclerView = this.recyclerView;
                // The listener cannot be removed while the draw pass is running, so it is posted.
                recyclerView.post(new DrawListenerRemover(this));
                tracker.handleFirstDraw(recyclerView);
            }
        }
    }
}
