/*
 * The holder of an extra item's view in an account card (the card's presenter provider makes
 * them; nothing in the tree does): view is the item's view, which bind fills.
 */
package unnamed;

import android.view.View;

public abstract class ExtraItemHolder implements ViewHolder {
    public View view;

    @Override
    public View getView() {
        return view;
    }
}
