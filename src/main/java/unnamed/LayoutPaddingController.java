/*
 * A list whose top padding is applied again once its first children are laid out
 * (OneShotLayoutListener, which names it ListController, the tree's interface of an expandable
 * list): the list, and whether it still waits for that layout. applyTopPadding sets the list's top
 * padding, keeping the other three sides, so the list lays its children out below it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class LayoutPaddingController {
    public RecyclerView recyclerView;
    public boolean awaitingLayout;

    public final void applyTopPadding(int top) {
        RecyclerView list = this.recyclerView;
        list.setPadding(list.getPaddingLeft(), top, list.getPaddingRight(), list.getPaddingBottom());
    }
}
