/*
 * How a collection node lays out its items for one bind: the layout manager it makes for the
 * RecyclerView, whether it takes scrolls at its edges, whether the items laid out for another
 * state can be diffed against it, and the size and direction the items are laid out at.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface NodeRenderState {
    RecyclerView.LayoutManager createLayout(Context context, RecyclerView recyclerView);

    boolean supportsEdgeScroll();

    boolean isCompatibleWith(NodeRenderState other);

    /** The width and height the items are laid out at, as View.MeasureSpec values. */
    int widthSpec();

    int heightSpec();

    /** Whether the items are laid out in a row rather than a column. */
    boolean isHorizontal();

    /**
     * Counts the items built ahead of a bind until they fill the extent of the main axis that the
     * measure spec gives (ItemBuildRunnable).
     */
    default FillTracker newFillTracker() {
        boolean horizontal = isHorizontal();
        return new FillTracker(View.MeasureSpec.getSize(horizontal ? widthSpec() : heightSpec()), horizontal);
    }

    /**
     * Takes the layout config of the collection's element on its first load. The config message
     * holds no field that a render state reads (no file shows one), so nothing changes.
     */
    default void applyConfig(LayoutConfig config, Context context) {
    }
}
