/*
 * The visibility tracker of a collection's data source: bound to the collection's list view once
 * it is mounted (the view keeps it under its tag), so the items shown in it can be told apart.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ItemVisibilityTracker {
    private RecyclerView view;

    public void bindView(RecyclerView view) {
        this.view = view;
    }

}
