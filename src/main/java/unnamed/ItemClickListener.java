/*
 * Called when a menu item's view is clicked.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view);
}
