/*
 * Reads which adapter positions a collection's layout manager shows: the smallest and largest
 * position among its laid-out children, or RecyclerView.NO_POSITION (-1) when it shows none.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class LayoutInfo {
    private final RecyclerView.LayoutManager layoutManager;

    private LayoutInfo(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static LayoutInfo from(RecyclerView.LayoutManager layoutManager) {
        return new LayoutInfo(layoutManager);
    }

    public final int firstVisible() {
        int first = RecyclerView.NO_POSITION;
        for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
            int position = this.layoutManager.getPosition(this.layoutManager.getChildAt(i));
            if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) {
                first = position;
            }
        }
        return first;
    }

    public final int lastVisible() {
        int last = RecyclerView.NO_POSITION;
        for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
            last = Math.max(last, this.layoutManager.getPosition(this.layoutManager.getChildAt(i)));
        }
        return last;
    }
}
