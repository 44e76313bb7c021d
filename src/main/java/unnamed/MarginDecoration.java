/*
 * The layout params a view gets from LayoutParamsBinder when it has none yet (as a RecyclerView item
 * before it is first laid out): margin params that wrap the view, with no margins.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginDecoration {
    public final ViewGroup.LayoutParams create() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
