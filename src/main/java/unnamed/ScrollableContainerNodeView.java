/*
 * The view of a scrollable container node (ScrollableContainerNodeType makes one for each node
 * view of its processor): the scroll view of its axis (vertical or horizontal), the offsets and
 * the scroll bar and overscroll settings applied to it, and the tag the processor gives its
 * element. After each update ScrollStateUpdater restores the offsets on the scroll view of the
 * current axis. The node type rebuilds the view (a new scroll view of the axis holding a new
 * content layout) when the axis or the node's fields changed, and otherwise refreshes it; the
 * scroll views stay null until the first rebuild.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScrollableContainerNodeView extends BaseNodeView {
    /** Whether the container scrolls vertically (set by each update before the updater runs). */
    public boolean vertical;
    public NestedScrollView verticalScrollView;
    public HorizontalScrollView horizontalScrollView;
    /** The offsets, in pixels, restored on the scroll view of the current axis. */
    public int verticalScrollOffset;
    public int horizontalScrollOffset;
    /** The saved offset last read from the element's state; -1 while none was read. */
    public final AtomicInteger scrollMarker = new AtomicInteger(-1);
    /** The screen density, which turns the node's offsets (dp) into pixels. */
    public final float density;
    public boolean verticalScrollbarEnabled;
    public boolean horizontalScrollbarEnabled;
    /** A View.OVER_SCROLL_* mode; Android's default until an update sets another. */
    public int overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS;
    /** The tag the processor gives the bound element, asked for once and kept. */
    public String cachedTag;
    /** The node of the last update, which the next update is compared with; null before the first. */
    public ScrollableContainerMessage currentState;
    /** The layout inside the scroll view that holds the node's content; null until the first rebuild. */
    public FrameLayout textLayout;

    public ScrollableContainerNodeView(Context context, NodeTreeProcessor processor) {
        super(context, processor);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** Replaces the scroll view with a new one of the current axis, holding a new content layout. */
    public final void rebuild(ScrollableContainerMessage node) {
        removeAllViews();
        verticalScrollView = null;
        horizontalScrollView = null;
        textLayout = new FrameLayout(getContext());
        if (vertical) {
            verticalScrollView = new NestedScrollView(getContext());
            verticalScrollView.addView(textLayout);
            addView(verticalScrollView);
        } else {
            horizontalScrollView = new HorizontalScrollView(getContext());
            horizontalScrollView.addView(textLayout);
            addView(horizontalScrollView);
        }
    }

    /** Keeps the scroll view and its content layout, and lays the content out again. */
    public final void refresh(ScrollableContainerMessage node) {
        textLayout.requestLayout();
    }
}
