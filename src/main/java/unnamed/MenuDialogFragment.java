/*
 * The menu dialog of an item (MenuFragment) with what it was opened for: the item's view holder,
 * the view it is anchored at (and that view's anchor tag) and the payload of the item.
 */
package unnamed;

import android.view.View;

public final class MenuDialogFragment extends MenuFragment {
    public ItemViewHolder holder;
    public View anchorView;
    public Integer anchorTag;
    public Object payload;
}
