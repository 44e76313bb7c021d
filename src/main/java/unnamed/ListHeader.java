/*
 * The header of a two-pane list fragment: the title it shows (SelectedItemHandler; null for
 * none) and the list item it marks as the selection (ChildAttachListener, when the child at the
 * fragment's selected position is attached): that view is set selected and the one marked before
 * is cleared. animate is passed on by callers as given; nothing here animates.
 */
package unnamed;

import android.view.View;

public final class ListHeader {
    public String title;
    public View selectedView;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSelection(View view, boolean animate) {
        if (this.selectedView != null && this.selectedView != view) {
            this.selectedView.setSelected(false);
        }
        this.selectedView = view;
        view.setSelected(true);
    }
}
