/*
 * How a collection node lays out its items for one bind: the layout manager it makes for the
 * RecyclerView, whether it takes scrolls at its edges, and whether the items laid out for another
 * state can be diffed against it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public interface NodeRenderState {
    RecyclerView.LayoutManager createLayout(Context context, RecyclerView recyclerView);

    boolean supportsEdgeScroll();

    boolean isCompatibleWith(NodeRenderState other);
}
