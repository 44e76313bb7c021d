/*
 * Told once when a collection's list view is first available (its first view event).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface ViewportListener {
    void onViewAvailable(RecyclerView recyclerView);
}
