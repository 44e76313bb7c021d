/*
 * HorizontalDisplayListener for a vertical scroller: heights and the vertical offset.
 */
package unnamed;

import android.view.View;

public final class VerticalDisplayListener extends HorizontalDisplayListener {
    public VerticalDisplayListener(ScrollEndTracker tracker, ContainerDisplay display) {
        super(tracker, display);
    }

    @Override
    protected final int position(int scrollX, int scrollY) {
        return scrollY;
    }

    @Override
    protected final int visible(View view) {
        return Math.min(view.getHeight(), display.height);
    }

    @Override
    protected final int extent(View child) {
        return child.getHeight();
    }
}
