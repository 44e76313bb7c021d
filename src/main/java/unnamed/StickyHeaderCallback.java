/*
 * The drawing order a list with a touchable sticky header takes: its children in reverse, so the
 * topmost item is drawn last and gets touches first.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class StickyHeaderCallback implements RecyclerView.ChildDrawingOrderCallback {
    @Override
    public int onGetChildDrawingOrder(int childCount, int i) {
        return childCount - 1 - i;
    }
}
