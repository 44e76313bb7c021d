/*
 * Sets a view's four margins from an int array of resource ids. bind first reads the view's
 * current margins so that entries which keep a margin fall back to the existing value. It then
 * resolves the remaining entries and writes all four back with setMargins before setting the
 * params again.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class MarginBinder extends BaseBinder {

    public MarginBinder(int i, int[] value) {
        super(i, value, false);
    }

    /** Integer.MIN_VALUE keeps the current margin, 0 clears it, anything else is a dimension resource. */
    @Override
    protected final void bind(View view, Object obj) {
        // The array needs at least four entries, in start, top, end, bottom order; a shorter array
        // throws ArrayIndexOutOfBoundsException at these reads.
        int[] margins = (int[]) obj;

        // The cast requires MarginLayoutParams; a view with no params at all skips the whole
        // update.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (marginLayoutParams != null) {

            int startRes = margins[0];
            int topRes = margins[1];
            int endRes = margins[2];
            int bottomRes = margins[3];
            int start = marginLayoutParams.getMarginStart();
            int top = marginLayoutParams.topMargin;
            int end = marginLayoutParams.getMarginEnd();
            int currentBottom = marginLayoutParams.bottomMargin;
            int bottom;

            Resources resources = view.getResources();
            // Example: startRes Integer.MIN_VALUE keeps the start value read above, startRes 0
            // sets 0 without a resource lookup, and any other id is resolved with
            // getDimensionPixelSize.
            if (startRes != Integer.MIN_VALUE) {
                int dimensionPixelSize;
                if (startRes == 0) {
                    dimensionPixelSize = 0;
                } else {
                    dimensionPixelSize = resources.getDimensionPixelSize(startRes);
                }
                start = dimensionPixelSize;
            }

            resources = view.getResources();
            if (topRes != Integer.MIN_VALUE) {
                int dimensionPixelSize;
                if (topRes == 0) {
                    dimensionPixelSize = 0;
                } else {
                    dimensionPixelSize = resources.getDimensionPixelSize(topRes);
                }
                top = dimensionPixelSize;
            }

            resources = view.getResources();
            if (endRes != Integer.MIN_VALUE) {
                int dimensionPixelSize;
                if (endRes == 0) {
                    dimensionPixelSize = 0;
                } else {
                    dimensionPixelSize = resources.getDimensionPixelSize(endRes);
                }
                end = dimensionPixelSize;
            }

            resources = view.getResources();
            // Unlike the other three sides, bottom is assigned on both branches; the else branch
            // copies the margin read before any changes.
            if (bottomRes != Integer.MIN_VALUE) {
                int dimensionPixelSize;
                if (bottomRes == 0) {
                    dimensionPixelSize = 0;
                } else {
                    dimensionPixelSize = resources.getDimensionPixelSize(bottomRes);
                }
                bottom = dimensionPixelSize;
            } else {
                bottom = currentBottom;
            }

            marginLayoutParams.setMargins(start, top, end, bottom);
            // Setting the changed params again makes the view lay out with the new margins.
            view.setLayoutParams(marginLayoutParams);
        }
    }
}
