/*
 * The render state that prepareLayout makes for a collection node from the node and the size it is
 * laid out at (width and height in pixels). The items form a column, or a row when the node's
 * orientation is 2, in a LinearLayoutManager; each item fills the cross axis exactly and is at most
 * the main axis long, which is also the extent that the items built ahead of a bind fill. Any list
 * can sit in a scrolling parent, so every strategy takes scrolls at its edges (EdgeScrollListener
 * checks whichever way the list moves). Items laid out for one strategy can be diffed against
 * another of the same kind, orientation and size.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class LayoutStrategy implements NodeRenderState {
    final CollectionNode node;
    final float width;
    final float height;

    protected LayoutStrategy(CollectionNode node, float width, float height) {
        this.node = node;
        this.width = width;
        this.height = height;
    }

    @Override
    public RecyclerView.LayoutManager createLayout(Context context, RecyclerView recyclerView) {
        return new LinearLayoutManager(context, isHorizontal() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
    }

    @Override
    public final boolean supportsEdgeScroll() {
        return true;
    }

    @Override
    public boolean isCompatibleWith(NodeRenderState other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        LayoutStrategy strategy = (LayoutStrategy) other;
        return strategy.isHorizontal() == isHorizontal() && strategy.width == width && strategy.height == height;
    }

    @Override
    public final int widthSpec() {
        return View.MeasureSpec.makeMeasureSpec((int) width, isHorizontal() ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
    }

    @Override
    public final int heightSpec() {
        return View.MeasureSpec.makeMeasureSpec((int) height, isHorizontal() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    @Override
    public final boolean isHorizontal() {
        return node.orientation() == 2;
    }
}
