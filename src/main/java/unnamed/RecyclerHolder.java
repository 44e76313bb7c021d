/*
 * Holds the list view a collection is mounted in (null until mounted).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerHolder {
    public RecyclerView recyclerView;
}
