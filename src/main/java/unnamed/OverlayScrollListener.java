/*
 * Scroll listener of a section view's list while it has a badge: each scroll shows or hides the
 * badge for the list's new position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class OverlayScrollListener extends ListScrollListener {
    private final EngagementPanelSectionView view;

    public OverlayScrollListener(EngagementPanelSectionView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.view.updateOverlayVisibility(recyclerView);
    }
}
