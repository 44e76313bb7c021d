/*
 * Asks the owner's load-more listener for more items when a forward scroll moves the last visible
 * item past the owner's threshold fraction of the adapter size. The owner's lastLoadedPosition
 * keeps a request from repeating: a request fires only when that value is -1 or the last visible
 * position has moved beyond it.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class LoadMoreScrollListener
extends RecyclerView.OnScrollListener {
    final LoadMoreController owner;

    public LoadMoreScrollListener(LoadMoreController listController) {
        this.owner = listController;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int n, int n2) {
        LoadMoreController owner = this.owner;
        // Nothing happens for an empty list, when no listener is set, or when neither scroll delta
        // is positive.
        if (owner.loadMoreListener != null && recyclerView.getChildCount() != 0 && (n > 0 || n2 > 0)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only a LinearLayoutManager can report the last visible position, so other layout
            // managers never trigger a load.
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // Request more once the last visible item passes the threshold fraction of the adapter
                if (lastVisible >= (int) (recyclerView.getAdapter().getItemCount() * owner.threshold)) {
                    // For example, with 40 items and a threshold of 0.75 the cut is 30. Reaching
                    // position 30 records 30 and requests once; position 31 then requests again.
                    int lastLoaded = owner.lastLoadedPosition;
                    if (lastLoaded == -1 || lastVisible > lastLoaded) {
                        owner.lastLoadedPosition = lastVisible;
                        owner.loadMoreListener.onLoadMoreRequested();
                    }
                }
            }
        }
    }
}
