/*
 * Ties a RecyclerView's tracking to whether it is attached to a window. On attach, the
 * VisibilityTracker registers its listeners and then starts tracking. On detach, it stops tracking
 * before it unregisters, which is the reverse order. The attached view must be a RecyclerView, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    final VisibilityTracker helper;

    public AttachStateListener(VisibilityTracker helper) {
        this.helper = helper;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        VisibilityTracker helper = this.helper;
        RecyclerView recyclerView = (RecyclerView) view;
        helper.registerListeners(recyclerView);
        helper.startTracking(recyclerView);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        VisibilityTracker helper = this.helper;
        RecyclerView recyclerView = (RecyclerView) view;
        helper.stopTracking(recyclerView);
        helper.unregisterListeners(recyclerView);
    }
}
