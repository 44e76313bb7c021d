/*
 * Gives callers the RecyclerView layout manager an implementer uses.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract interface LayoutManagerProvider {
    public RecyclerView.LayoutManager getLayoutManager();
}
