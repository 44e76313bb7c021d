/*
 * Reads the positions a list shows from its layout manager: the first and the last visible
 * position ({-1, -1} when none shows).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface PositionHelper {
    int[] visiblePositions(RecyclerView.LayoutManager layoutManager);
}
