/*
 * Tracks a list's scrolling: ViewCreatedCallback and TransitionListener hand it the RecyclerView
 * once the fragment's view exists or a transition has ended, ScrollTrackerListener each scroll, and
 * OneShotDrawListener the first draw it accepts. No file implements it or creates those listeners.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface ScrollTracker {
    void handleViewReady(RecyclerView recyclerView);

    void handleScroll(RecyclerView recyclerView);

    /** Whether the next draw is the one to act on; OneShotDrawListener waits until it is. */
    boolean shouldHandleDraw();

    void handleFirstDraw(RecyclerView recyclerView);
}
