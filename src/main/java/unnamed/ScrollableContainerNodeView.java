/*
 * The view of a scrollable container node (ScrollableContainerNodeType makes one for each node
 * view of its processor): the scroll view of its axis (vertical or horizontal), the offsets and
 * the scroll bar and overscroll settings applied to it, and the tag the processor gives its
 * element. After each update ScrollStateUpdater restores the offsets on the scroll view of the
 * current axis. The scroll views are built by the node type's rebuild, which no file of the tree
 * holds yet, so they stay null until one is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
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

    public ScrollableContainerNodeView(Context context, NodeTreeProcessor processor) {
        super(context, processor);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
