/*
 * Reports window-position changes of a collection's RecyclerView to the node view's location
 * listener on view-tree scroll events, using the two location arrays held by CollectionNodeView,
 * which CollectionLayoutListener also writes.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

public final class CollectionScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final CollectionNodeView nodeView;
    public final RecyclerView recyclerView;

    public CollectionScrollListener(CollectionNodeView nodeView, RecyclerView recyclerView) {
        this.nodeView = nodeView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollChanged() {
        CollectionNodeView nodeView = this.nodeView;
        LocationChangeListener listener = nodeView.locationListener;
        if (listener != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView.isAttachedToWindow() && recyclerView.isShown()) {
                int[] location = nodeView.windowLocation;
                recyclerView.getLocationInWindow(location);
                int[] lastLocation = nodeView.lastWindowLocation;
                int x = location[0];
                // Notifies only when a coordinate moved, after saving the new pair as the
                // baseline; e.g. last (0, 300), now (0, 250) fires once, and a repeat at (0, 250)
                // does nothing.
                if (x != lastLocation[0] || location[1] != lastLocation[1]) {
                    lastLocation[0] = x;
                    lastLocation[1] = location[1];
                    listener.onLocationChanged(recyclerView);
                }
            }
        }
    }
}
