/*
 * LinearLayout that draws its children in reverse order, so the first child is painted last, on
 * top of overlapping siblings.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class ReverseOrderLayout extends LinearLayout {
    public ReverseOrderLayout(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected final int getChildDrawingOrder(int childCount, int drawingPosition) {
        return childCount - drawingPosition - 1;
    }
}
