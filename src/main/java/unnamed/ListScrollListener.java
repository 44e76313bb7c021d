/*
 * The app's name for the support RecyclerView's scroll listener (RecyclerView.OnScrollListener).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class ListScrollListener extends RecyclerView.OnScrollListener {
}
