/*
 * Told of each scroll change of a vertical scroller's NestedScrollView (ScrollableContainerListener).
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface ScrollChangeListener {
    void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY);
}
