/*
 * Declares the nested scrolling callbacks a parent view receives from a scrolling target, each
 * tagged with an input type; onStartNestedScroll returns whether the parent takes part.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onStopNestedScroll(View target, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
