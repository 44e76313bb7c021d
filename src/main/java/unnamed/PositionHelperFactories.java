/*
 * Position helpers for linear layout managers (a grid is one too): the first and last visible
 * item positions the manager finds. forLayoutManager gives the factory of that helper.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class PositionHelperFactories {
    private PositionHelperFactories() {
    }

    public static PositionHelperFactory forLayoutManager(RecyclerView.LayoutManager layoutManager) {
        return PositionHelperFactories::linear;
    }

    static PositionHelper linear() {
        return manager -> {
            LinearLayoutManager linear = (LinearLayoutManager) manager;
            return new int[]{linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition()};
        };
    }
}
