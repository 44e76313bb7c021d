/*
 * The position helper factory for flow layout managers: the visible positions are the smallest and
 * largest adapter positions of the manager's laid-out children.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class FlowPositionHelperFactory implements PositionHelperFactory {
    @Override
    public PositionHelper create() {
        return manager -> {
            int first = -1;
            int last = -1;
            for (int i = 0; i < manager.getChildCount(); i++) {
                View child = manager.getChildAt(i);
                int position = manager.getPosition(child);
                if (first == -1 || position < first) {
                    first = position;
                }
                last = Math.max(last, position);
            }
            return new int[]{first, last};
        };
    }
}
