/*
 * Listens to the layout of a section view's list: after each layout the view shows or hides its
 * badge for the list's new position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RecyclerLayoutListener implements View.OnLayoutChangeListener {
    private final EngagementPanelSectionView view;

    public RecyclerLayoutListener(EngagementPanelSectionView view) {
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.view.updateOverlayVisibility((RecyclerView) v);
    }
}
