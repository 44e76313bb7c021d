/*
 * The view holder of the item a menu belongs to: its view (a), in which the menu's
 * anchors are looked up; dz() is told before the item's popup menu opens.
 */
package unnamed;

import android.view.View;

public class ItemViewHolder {
    public final View a;

    public ItemViewHolder(View a) {
        this.a = a;
    }

    /** Called before the item's popup menu opens; a holder with nothing to do leaves it as it is. */
    public void dz() {
    }
}
