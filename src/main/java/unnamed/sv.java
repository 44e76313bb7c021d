/*
 * The shrunk name of the support library's RecyclerView.OnScrollListener, as SectionInserter holds
 * its scroll listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class sv extends RecyclerView.OnScrollListener {
}
