/*
 * Keeps a drag inside a collection's RecyclerView while the list can still scroll the way the
 * finger moves, and hands the drag to the parent views once it has reached that edge (so a list
 * nested in another scrolling view scrolls to its end, then lets the outer one move). With
 * alwaysHandleEdge the edge is checked on every move of the drag; otherwise once, at its first move.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewParent;

public final class EdgeScrollListener implements RecyclerView.OnItemTouchListener {
    final boolean alwaysHandleEdge;
    private float downX;
    private float downY;
    private boolean edgeChecked;

    public EdgeScrollListener(boolean alwaysHandleEdge) {
        this.alwaysHandleEdge = alwaysHandleEdge;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        ViewParent parent = recyclerView.getParent();
        if (parent == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.edgeChecked = false;
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.edgeChecked && !this.alwaysHandleEdge) {
                    break;
                }
                float dx = event.getX() - this.downX;
                float dy = event.getY() - this.downY;
                if (dx == 0 && dy == 0) {
                    break;
                }
                this.edgeChecked = true;
                // A finger moving right or down scrolls the list back (direction -1).
                RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
                boolean canScroll;
                if (layout != null && layout.canScrollHorizontally()) {
                    canScroll = recyclerView.canScrollHorizontally(dx > 0 ? -1 : 1);
                } else {
                    canScroll = recyclerView.canScrollVertically(dy > 0 ? -1 : 1);
                }
                parent.requestDisallowInterceptTouchEvent(canScroll);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
