package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * One-shot hook: it hands the RecyclerView to the tracker once the view exists, then unregisters
 * itself.
 */
final class ViewCreatedCallback extends FragmentCallback {
    final ScrollTracker tracker;
    final RecyclerView recyclerView;
    final FragmentManager owner;

    public ViewCreatedCallback(ScrollTracker tracker, RecyclerView recyclerView, FragmentManager owner) {
        this.tracker = tracker;
        this.recyclerView = recyclerView;
        this.owner = owner;
    }

    @Override
    public final void onViewCreated() {
        tracker.handleViewReady(recyclerView);
        owner.callbacks.unregister(this);
    }
}
