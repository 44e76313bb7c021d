/*
 * Creates the helper that shows and tracks the Elements items of one RecyclerView
 * (ElementsViewFactory).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface ViewFactory {
    ElementsRecyclerHelper createHelper(RecyclerView recyclerView, HelperConfig helperConfig);
}
