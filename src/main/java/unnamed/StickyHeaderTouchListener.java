/*
 * Touch listener of a list while a floating header is bound over it: a touch that starts on the
 * shown header goes to the header's view instead of the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public final class StickyHeaderTouchListener implements RecyclerView.OnItemTouchListener {
    private final StickyHeaderHelper helper;

    public StickyHeaderTouchListener(StickyHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View header = this.helper.headerView;
        return header != null && header.getVisibility() == View.VISIBLE
                && event.getY() < header.getBottom() + header.getTranslationY();
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View header = this.helper.headerView;
        if (header != null) {
            header.dispatchTouchEvent(event);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
