/*
 * Helpers that convert between a view's position and the coordinates of its nearest ElementsView
 * ancestor, using window locations when the view is attached and summed layout offsets when it is
 * not.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;

public final class ViewPositionUtils
{

    public static Point getPositionInRoot(View view, ElementsView root)
    {
        Point point;
        if (!view.isAttachedToWindow())
        {
            point = getOffsetToRoot(view);
            return point;
        }

        // Window locations are subtracted, then the root's scroll is added to give content
        // coordinates. For example, a view at (120, 300) under a root at (20, 100) scrolled by (0,
        // 50) gives (100, 250).
        int[] location = new int[2];
        int[] rootLocation = new int[2];
        view.getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        point = new Point(
            (location[0] - rootLocation[0]) + root.getScrollX(),
            (location[1] - rootLocation[1]) + root.getScrollY()
        );

        return point;
    }

    /**
     * Sums getLeft and getTop up to, but not including, the nearest ElementsView. A view that is
     * itself an ElementsView yields (0, 0).
     */
    public static Point getOffsetToRoot(View view)
    {
        int offsetX = 0;
        int offsetY = 0;
        View currentView = view;

        while (currentView != null && !(currentView instanceof ElementsView))
        {
            offsetX += currentView.getLeft();
            offsetY += currentView.getTop();

            ViewParent parent = currentView.getParent();
            if (!(parent instanceof View))
            {
                break;
            }

            currentView = (View) parent;
            // The scroll of each intermediate parent is subtracted, but the ElementsView's own
            // scroll is not.
            if (!(currentView instanceof ElementsView))
            {
                offsetX -= currentView.getScrollX();
                offsetY -= currentView.getScrollY();
            }
        }

        return new Point(offsetX, offsetY);
    }

    /**
     * Starts at the parent, so the view itself never counts, and returns null when no ancestor is
     * an ElementsView.
     */
    public static ElementsView findRootAncestor(View view)
    {
        ElementsView root = null;
        ViewParent parent = view.getParent();

        while (parent != null)
        {
            if (parent instanceof ElementsView)
            {
                root = (ElementsView) parent;
                break;
            }
            parent = parent.getParent();
        }

        return root;
    }
}
