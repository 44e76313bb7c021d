/*
 * Refreshes the stored window position of a collection's RecyclerView after each layout change and
 * tells the node view's location listener, sharing the baseline arrays with
 * CollectionScrollListener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class CollectionLayoutListener implements View.OnLayoutChangeListener {
    public final CollectionNodeView nodeView;
    public final RecyclerView recyclerView;

    public CollectionLayoutListener(CollectionNodeView nodeView, RecyclerView recyclerView) {
        this.nodeView = nodeView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        CollectionNodeView nodeView = this.nodeView;
        LocationChangeListener listener = nodeView.locationListener;
        if (listener != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView.isAttachedToWindow()) {
                int[] location = nodeView.windowLocation;
                recyclerView.getLocationInWindow(location);
                int[] lastLocation = nodeView.lastWindowLocation;
                // Unlike the scroll path, there is no comparison or isShown check: every layout
                // pass notifies and resets the baseline that later scroll events compare against.
                lastLocation[0] = location[0];
                lastLocation[1] = location[1];
                listener.onLocationChanged(recyclerView);
            }
        }
    }
}
