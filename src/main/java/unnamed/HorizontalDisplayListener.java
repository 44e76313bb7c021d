/*
 * Tells a ScrollEndTracker, on each scroll change of a horizontal scroller, whether the scroller
 * shows the end of its content: the visible width is the scroller's, at most the display's.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class HorizontalDisplayListener implements View.OnScrollChangeListener {
    public final ScrollEndTracker tracker;
    public final ContainerDisplay display;

    public HorizontalDisplayListener(ScrollEndTracker tracker, ContainerDisplay display) {
        this.tracker = tracker;
        this.display = display;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View child = ((ViewGroup) view).getChildAt(0);
        tracker.onScrolled(position(scrollX, scrollY), visible(view), extent(child));
    }

    protected int position(int scrollX, int scrollY) {
        return scrollX;
    }

    protected int visible(View view) {
        return Math.min(view.getWidth(), display.width);
    }

    protected int extent(View child) {
        return child.getWidth();
    }
}
