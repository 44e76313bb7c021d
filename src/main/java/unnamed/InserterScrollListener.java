/*
 * The scroll listener a SectionInserter adds to its list (a RecyclerView) when it is made. No file
 * shows what it does on a scroll, so it keeps its inserter and adds nothing to the listener's
 * defaults.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class InserterScrollListener extends RecyclerView.OnScrollListener {
    public final SectionInserter inserter;

    public InserterScrollListener(SectionInserter inserter) {
        this.inserter = inserter;
    }
}
